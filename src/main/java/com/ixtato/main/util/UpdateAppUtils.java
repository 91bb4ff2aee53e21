/*
 * Runs an app-update check. A caller gets an instance with from(), sets the server version,
 * download path and mode through chained setters, then calls update(). update() compares the
 * server and local versions by name or by code. When they differ, a ConfirmDialog is shown, and
 * its callback either exits, downloads the apk through DownloadAppUtils, or first asks again when
 * not on Wi-Fi.
 */
package com.ixtato.main.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixtato.lib.util.AppUtil;
import com.ixtato.lib.util.NetworkUtils;
import com.ixtato.main.R;
import com.ixtato.main.intf.UpdateAppCallback;
import com.ixtato.main.widget.ConfirmDialog;

public class UpdateAppUtils
{

	/**
	 * 是否显示通知
	 */
	public static boolean mShowNotification = true;
	/**
	 * 比较本地和服务端apk版本名称
	 */
	private static final int CHECK_BY_VERSION_NAME = 1001;
	
	/**
	 * 比较本地和服务端apk版本号code
	 */
	private static final int CHECK_BY_VERSION_CODE = 1002;
	
	/**
	 * 使用服务器apk下载路径
	 */
	private static final int DOWNLOAD_BY_SERVER = 1003;
	
	/**
	 * 使用应用市场apk下载路径
	 */
	private static final int DOWNLOAD_BY_BROWSER = 1004;

	/**
	 * 上下文
	 */
	private Context mContext;

	/**
	 * 本地apk版本Name
	 */
	private String mLocalVersionName;
	
	/**
	 * 本地apk版本Code
	 */
	private int mLocalVersionCode;

	/**
	 * apk版本检测模式
	 */
	private int mCheckVersionCode = CHECK_BY_VERSION_CODE;
	
	/**
	 * apk 下载模式
	 */
	private int mDownloadCode = DOWNLOAD_BY_SERVER;
	
	/**
	 * apk 服务端的下载路径
	 */
	private String mApkPath;
	
	/**
	 * 服务端apk版本Code
	 */
	private int mServerVersionCode = 0;
	
	/**
	 * 服务端apk版本Name
	 */
	private String mServerVersionName;
	
	/**
	 * 服务端apk更新信息
	 */
	private String mUpdateInfo;
	
	/**
	 * 是否强制更新
	 */
	private boolean mIsForce = false;
	
	/**
	 * 构造函数
	 *
	 * @param context context
	 */
	private UpdateAppUtils(Context context)
	{
		// Local version values are read once here, so update() compares against the version read
		// when from() ran.
		this.mContext = context;
		this.mLocalVersionName = AppUtil.INSTANCE.getAppVersionName(context);
		this.mLocalVersionCode = AppUtil.INSTANCE.getAppVersionCode(context);
	}
	
	/**
	 * 获取UpdateAppUtils实例
	 *
	 * @param context
	 * @return UpdateAppUtils
	 */
	public static UpdateAppUtils from(Context context)
	{
		return new UpdateAppUtils(context);
	}
	
	
	/**
	 * 设置apk版本检测模式
	 *
	 * @return UpdateAppUtils
	 */
	public UpdateAppUtils checkVersionCode(int code)
	{
		// update() handles only 1001 (name) and 1002 (code); any other value makes update() do
		// nothing.
		this.mCheckVersionCode = code;
		return this;
	}
	
	/**
	 * 服务端apk文件路径
	 *
	 * @return UpdateAppUtils
	 */
	public UpdateAppUtils apkPath(String apkPath)
	{
		this.mApkPath = apkPath;
		return this;
	}
	
	/**
	 * 默认下载模式为 {@link UpdateAppUtils#DOWNLOAD_BY_SERVER } 使用服务器apk下载路径
	 * 可选 {@link UpdateAppUtils#DOWNLOAD_BY_BROWSER }
	 * @return UpdateAppUtils
	 */
	public UpdateAppUtils downloadCode(int code)
	{
		// downloadApk() treats every value other than 1003 as browser download, not only 1004.
		this.mDownloadCode = code;
		return this;
	}
	

	public UpdateAppUtils showNotification(boolean b)
	{
		UpdateAppUtils.mShowNotification = b;
		return this;
	}
	
	/**
	 * 服务端apk更新信息
	 */
	public UpdateAppUtils updateInfo(String content)
	{
		this.mUpdateInfo = content;
		return this;
	}
	/**
	 * 读取服务端apk版本code
	 * @param code
	 * @return
	 */
	public UpdateAppUtils serverVersionCode(int code)
	{
		this.mServerVersionCode = code;
		return this;
	}
	
	/**
	 * 读取服务端apk版本name
	 * @param name
	 * @return
	 */
	public UpdateAppUtils serverVersionName(String name)
	{
		this.mServerVersionName = name;
		return this;
	}

	/**
	 * 是否强制更新
	 * @param force
	 * @return
	 */
	public UpdateAppUtils isForce(boolean force)
	{
		this.mIsForce = force;
		return this;
	}
	
	/**
	 * 检测版本, 有新版本时提示下载
	 */
	public void update()
	{
		switch (this.mCheckVersionCode)
		{
		case CHECK_BY_VERSION_NAME:
			
			// Calls equals on the server name, so serverVersionName must be set first. Any
			// difference prompts, even a lower server name: server "1.0" against local "1.1" still
			// shows the dialog.
			if (!this.mServerVersionName.equals(this.mLocalVersionName))
			{
				downloadApk();
			}
			
			break;
		case CHECK_BY_VERSION_CODE:
			
			// Prompts only when the server code is strictly higher: server 12 against local 11
			// prompts, while 11 against 11, or the default 0, does not.
			if (this.mServerVersionCode > this.mLocalVersionCode)
			{
				downloadApk();
			}
			
			break;

		}
	}
	
	/**
	 * 下载apk
	 */
	private void downloadApk()
	{
		ConfirmDialog confirmDialog = new ConfirmDialog(mContext, new UpdateAppCallback()
		{
			@Override
			public void callback(int code)
			{
				switch (code)
				{
				case 0:
					// Cancel on a forced update ends the process; on an optional one it only
					// closes the dialog.
					if (mIsForce)
					{
						System.exit(0);
					}
					break;
				case 1:
					if (mDownloadCode != DOWNLOAD_BY_SERVER)
					{
						DownloadAppUtils.downloadForWebView(mContext, mApkPath);
					} else {
						if (NetworkUtils.isWifi(mContext))
						{
							// Saved as the apk_name string plus ".apk" and labelled with the
							// server version name.
							DownloadAppUtils.downloadForAutoInstall(mContext, mApkPath, mContext.getResources().getString(R.string.apk_name)+".apk", mServerVersionName);
						}else{

							// Declining in this second dialog on a forced update finishes the
							// host, which needs mContext to be an Activity.
							ConfirmDialog ask = new ConfirmDialog(mContext, new UpdateAppCallback()
							{
								@Override
								public void callback(int code)
								{
									if (code==1){
										DownloadAppUtils.downloadForAutoInstall(mContext, mApkPath, mContext.getResources().getString(R.string.apk_name)+".apk", mServerVersionName);
									}else if (mIsForce){
										((Activity)mContext).finish();
									}

								}
							})
									.setContent("目前手机不是WiFi状态\n确认是否继续下载更新？");
							// A forced update is not dismissed by Back, only by the buttons and the callback.
							ask.setCancelable(!mIsForce);
							ask.show();


						}
					}
					break;
				}
			}
		});

		// With update info "Bug fixes" the text is the prompt, a blank line, then "Bug fixes";
		// null or empty info gives the shorter prompt.
		confirmDialog.setContent(!TextUtils.isEmpty(this.mUpdateInfo)?"发现新版本:是否下载更新?\n\n"+mUpdateInfo:"发现新版本:\n是否下载更新?");
		// Back cannot close this dialog, so only the two buttons close it and reach the callback.
		confirmDialog.setCancelable(false);
		confirmDialog.show();
		
	}
}
