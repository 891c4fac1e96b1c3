/*
 * Holds the app context and lazily opens one greenDAO session over "qh.sqlite3" with write-ahead
 * logging. init stores the context, then opens the database at once only in the main process.
 * getGreenDaoSession returns the cached session or opens it on demand. It needs init to have
 * stored a context first; without one, initDatabase returns early and the lateinit read throws.
 */
package com.dalvitor.common.manager

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Process
import com.crush.greendao.DaoMaster
import com.crush.greendao.DaoSession

/**
 * @Description : 第三方库(如greendao)管理类
 */
object ThirdLibManager {

    var applicationContext: Context? = null
    private lateinit var mDaoSession: DaoSession

    fun init(application: Application) {
        if (application.applicationInfo == null || application.applicationContext == null) {
            return
        }
        applicationContext = application.applicationContext

        // The process name equals the package name only in the default process. If no running
        // process matches, "" never matches, so opening is left to getGreenDaoSession.
        val packageName = application.applicationInfo.packageName
        val processName = getCurProcessName(application.applicationContext)
        if (packageName == processName) {
            initDatabase()
        }
    }

    private fun initDatabase() {
        val context = applicationContext ?: return
        // Repeated calls keep the first session instead of opening the database again.
        if (::mDaoSession.isInitialized) {
            return
        }
        val devOpenHelper: DaoMaster.DevOpenHelper =
            DaoMaster.DevOpenHelper(context, "qh.sqlite3", null)
        val db: SQLiteDatabase = devOpenHelper.writableDatabase
        db.enableWriteAheadLogging()
        val daoMaster = DaoMaster(db)
        mDaoSession = daoMaster.newSession()
    }

    fun getGreenDaoSession(): DaoSession {
        if (::mDaoSession.isInitialized) {
            return mDaoSession
        }

        initDatabase()
        return mDaoSession
    }

    private fun getCurProcessName(context: Context): String {
        val pid = Process.myPid()
        val mActivityMgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (info in mActivityMgr.runningAppProcesses) {
            if (info.pid == pid) {
                return info.processName
            }
        }
        return ""
    }
}
