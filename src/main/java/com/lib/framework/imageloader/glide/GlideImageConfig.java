/*
 * Carries an optional load-completed callback that GlideImageTarget reads after Glide delivers an
 * image; the nested Buidler has only a private constructor.
 */
package com.lib.framework.imageloader.glide;

import com.lib.framework.imageloader.ImageConfig;

public class GlideImageConfig extends ImageConfig {
    private loadCompleted completedListener;

    public loadCompleted getCompletedListener() {
        return completedListener;
    }

    public interface loadCompleted {
        void onLoadCompleted();
    }

    public static final class Buidler<T> {
        private Buidler() {
        }
    }
}
