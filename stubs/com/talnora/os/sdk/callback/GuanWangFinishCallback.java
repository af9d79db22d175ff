// Stand-in for the web wallet's finish callback holder.
package com.talnora.os.sdk.callback;

public class GuanWangFinishCallback {
	private static final GuanWangFinishCallback INSTANCE = new GuanWangFinishCallback();
	private GuanWangFinishListener listener;

	public interface GuanWangFinishListener {
		void onFinish();
	}

	public static GuanWangFinishCallback getInstance() {
		return INSTANCE;
	}

	public GuanWangFinishListener getGuanWangFinishListener() {
		return listener;
	}

	public void setGuanWangFinishListener(GuanWangFinishListener listener) {
		this.listener = listener;
	}
}
