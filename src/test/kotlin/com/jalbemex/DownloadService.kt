/*
 * Completes the requests that Robolectric's DownloadManager only records: each pending one is
 * fetched from its URL, optionally altered, written to its destination, marked successful and
 * announced by broadcast.
 */
package com.jalbemex

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * Android's download service, which Robolectric lacks (its DownloadManager only records requests): fetches
 * each request not yet done into its destination, marks it successful and broadcasts its completion.
 * [alter] changes the bytes on the way (a damaged download).
 */
object DownloadService {
    fun run(context: Context, alter: (ByteArray) -> ByteArray = { it }) {
        val manager = context.getSystemService(DownloadManager::class.java)!!
        val ids = manager.query(DownloadManager.Query()).use { c -> generateSequence { if (c.moveToNext()) c.getLong(c.getColumnIndex("_id")) else null }.toList() }
        for (id in ids) {
            val r = shadowOf(shadowOf(manager).getRequest(id))
            // Finished requests are skipped, so a repeated run fetches each download once.
            if (r.status == DownloadManager.STATUS_SUCCESSFUL) continue
            val file = File(r.destination.path!!).apply { parentFile?.mkdirs() }
            // A real blocking fetch on the calling thread; alter sees the full body before
            // anything is written.
            file.writeBytes(alter(URL(r.uri.toString()).readBytes()))
            r.status = DownloadManager.STATUS_SUCCESSFUL
            // Status is set before the broadcast, so a receiver querying the request sees it
            // successful.
            context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
    }
}
