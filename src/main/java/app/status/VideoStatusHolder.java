/*
 * Keeps the binding of one status video tile and passes its root view to the m1_2 constructor.
 */
package app.status;

import c2.m1_2;

import statusbinding.VideoStatusBinding;

/**
 * Holds one status video tile (video_status_whatsapp_sample).
 */
public final class VideoStatusHolder extends m1_2 {
    public final VideoStatusBinding binding;

    public VideoStatusHolder(VideoStatusBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
