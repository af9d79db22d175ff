/*
 * Holds one lazily created EfunTwitterPlatform. TwitterShare reads the API key and secret from
 * string resources by name, initialises Fabric with TwitterCore and TweetComposer on every call,
 * and then opens the tweet composer prefilled with the message and an image file.
 */
package com.renrivel.twitter.efun.platform;

import android.content.Context;
import android.net.Uri;

import com.talnora.core.tools.EfunResourceUtil;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.fabric.sdk.android.Fabric;

import java.io.File;

public class EfunTwitterPlatform {
    public static EfunTwitterPlatform efunTwitterPlatform;
    private EfunTwitterPlatform() {}
    /**
     * The instance is created on the first call and returned unchanged afterwards.
     */
    public static EfunTwitterPlatform getInstance() {
        if (efunTwitterPlatform != null) {
            return efunTwitterPlatform;
        } else {
            efunTwitterPlatform = new EfunTwitterPlatform();
            return efunTwitterPlatform;
        }
    }

    public void TwitterLogin(Context context) {

    }

    public void TwitterShare(Context context,String message, String filePath) {
        String TWITTER_KEY = EfunResourceUtil.findStringByName(context,"twitter_API_KEY");
        String TWITTER_SECRET = EfunResourceUtil.findStringByName(context,"twitter_API_SERCET");
        TwitterAuthConfig authConfig = new TwitterAuthConfig(TWITTER_KEY, TWITTER_SECRET);
        Fabric.with(context, new TwitterCore(authConfig), new TweetComposer());

        // filePath becomes a file URI as given. show() opens the composer with that image and the
        // text.
        File myImageFile = new File(filePath);
        Uri myImageUri = Uri.fromFile(myImageFile);
        TweetComposer.Builder builder = new TweetComposer.Builder(context)
                .text(message)
                .image(myImageUri);
        builder.show();
    }
}
