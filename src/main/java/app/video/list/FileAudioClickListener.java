/*
 * Click handler for one FileAdapter row. It passes the adapter's activity and a File for that
 * row's path to AudioRepository.extractAudio.
 */
package app.video.list;

import android.view.View;

import audio.AudioRepository;

import hd.c0_2;

import java.io.File;

public final class FileAudioClickListener implements android.view.View.OnClickListener {
    public final FileAdapter owner;
    public final int position;

    public FileAudioClickListener(FileAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FileAdapter adapter = this.owner;
        int position = this.position;
        c0_2.h(adapter, "this$0");
        // The list is read at click time, so after updateList this uses whatever file is now at
        // that index.
        AudioRepository.extractAudio(adapter.activity, new File(adapter.fileList.get(position).path));
    }
}
