/*
 * Initializes process-wide services once, when the application process starts: server settings,
 * page routing, other third-party libraries, activity lifecycle tracking and the HiLog logger.
 * Routing setup runs in three ordered steps around ARouter.init, and the logger is configured
 * last, with one printer for the console and one for a file under the cache directory. Two private
 * helpers set up Umeng analytics with the packaged channel and copy a bundled database out of
 * assets.
 */
package com.dalvitor.app

import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.meituan.android.walle.WalleChannelReader
import com.dalvitor.common.manager.ThirdLibManager
import com.jalsavan.analytics_plugin.core.ActivityLifecycleTracker
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.io.FileOutputStream
import org.devio.hi.library.log.HiConsolePrinter
import org.devio.hi.library.log.HiFilePrinter
import org.devio.hi.library.log.HiLogConfig
import org.devio.hi.library.log.HiLogManager

class MyApplication:MultiDexApplication() {

    companion object{
        private lateinit var mApplication: MyApplication
        private const val TAG="MyApplication"
    }

    override fun onCreate() {
        super.onCreate()
        // The instance is stored before any other setup, so the companion field is already set
        // when the later initialization steps run.
        mApplication=this
        ServerSetting.apply()
        // AppRoutes.beforeInit runs before ARouter.init and AppRoutes.register runs after it; keep
        // this order when adding routing setup.
        AppRoutes.beforeInit()
        ARouter.init(mApplication)
        AppRoutes.register()
        ThirdLibManager.init(this)
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        // Log settings: each log line carries five stack frames and the thread name, logging is
        // always on, and the global tag is MyApplication.
        val config=object :HiLogConfig(){
            override fun stackTraceDepth(): Int {
                return 5
            }

            override fun injectJsonParser(): JsonParser {
                return object : JsonParser{
                    override fun toJson(src: Any?): String {
                        // A new Gson is created for every object turned into JSON for a log
                        // message.
                        return Gson().toJson(src)
                    }
                }
            }

            override fun enable(): Boolean {
                return true
            }

            override fun getGlobalTag(): String {
                return TAG
            }

            override fun includeThread(): Boolean {
                return true
            }
        }
        //消费控制台日志
        val consolePrinter=HiConsolePrinter()
        //释放到文件
        val filePrinter=HiFilePrinter.getInstance(applicationContext.cacheDir.absolutePath,0L)
        // Each log call goes to both printers; because the file printer writes under the cache
        // directory, the system may delete those files.
        HiLogManager.init(config,consolePrinter,filePrinter)
    }

    private fun initUmeng(){
        // Walle reads the channel packed into the APK signing block; when none is packed, the null
        // result falls back to the 测试 channel name.
        val channel=WalleChannelReader.getChannel(this)
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY",
            channel ?:"测试",UMConfigure.DEVICE_TYPE_PHONE,null)
        //采用自动采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        //调试模式
        UMConfigure.setLogEnabled(true)
    }

    /**
     * Copies the asset named dbname to the app database path of the same name only when no file
     * exists there yet, so an existing database is never overwritten.
     */
    private fun copyDataBase(dbname: String) {
        val input=assets.open(dbname)
        val file=getDatabasePath(dbname)
        if (!file.exists()){
            file.parentFile.mkdirs()
            val output=FileOutputStream(file)
            val buffer=ByteArray(1024)
            var count:Int
            // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which ends the
            // loop, and only the bytes actually read are written.
            while (input.read(buffer).also { count=it }>0){
                output.write(buffer,0,count)
            }
            output.flush()
            output.close()
            input.close()
        }
    }

}
