// Stand-in for the SDK's data layer between EfunSDK and its implementation; it adds nothing.
package com.talnora.sdkdata.entrance;

import com.talnora.sdk.entrance.EfunSDK;

public abstract class EfunSDKData extends EfunSDK {
}
