/*
 * Fetches an app package by URL in one of two ways. downloadForWebView passes the URL to any
 * activity that can view it. downloadForAutoInstall enqueues the URL with DownloadManager and
 * registers a receiver that waits for this download's completion broadcast, then opens the stored
 * file as a package to install. The receiver captures the download id, the manager and the
 * application context, which link the enqueue to that later step.
 */
package com.ixtato.main.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/**
 * Gets the new app package: in the browser, or through the system DownloadManager, offering the
 * downloaded package for install when that download completes.
 */
public class DownloadAppUtils
{
	/**
	 * MIME type set on both the download request and the install intent, so the file is opened as
	 * a package.
	 */
	private static final String APK = "application/vnd.android.package-archive";

	public static void downloadForWebView(Context context, String url)
	{
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static void downloadForAutoInstall(Context context, String url, String fileName, String serverVersionName)
	{
		final Context app = context.getApplicationContext();
		final DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		final long id = manager.enqueue(new DownloadManager.Request(Uri.parse(url)).setMimeType(APK)
				.setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, fileName));
		BroadcastReceiver receiver = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context c, Intent intent)
			{
				// Completion broadcasts arrive for every download. A different id, or a missing
				// extra read as -1, leaves the receiver registered for the next one.
				if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id)
					return;
				// Unregistering first means a later broadcast for the same id never reaches this
				// receiver again.
				app.unregisterReceiver(this);
				// Null unless the download succeeded
				Uri apk = manager.getUriForDownloadedFile(id);
				if (apk != null)
					app.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(apk, APK)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
			}
		};
		IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		// The broadcast comes from the download provider, another app
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
		else
			app.registerReceiver(receiver, filter);
	}
}
