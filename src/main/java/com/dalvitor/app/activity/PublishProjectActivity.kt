/*
 * Collects a new project's details from a form, validates them and stores them as a
 * MineProjectData row through the GreenDao DAO. initView gets the DAO and builds the loading
 * dialog, initData reads the cached user id and sets up the city picker, and setListener wires the
 * pickers, the amount length limit and the publish button. The city, round and industry choices
 * live in the city, financing and industry fields: picker callbacks fill them and the publish
 * handler checks them. Once every check passes, a loading dialog shows for 750 ms. The row is then
 * inserted, a "publish_success" event is posted on LiveDataBus and the activity finishes.
 */
package com.dalvitor.app.activity

import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

import com.crush.greendao.MineProjectDataDao
import com.jingewenku.abrahamcaijin.commonutil.AppKeyBoardMgr
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.dalvitor.app.R
import com.dalvitor.common.base.BaseActivity
import com.dalvitor.common.data.MineProjectData
import com.dalvitor.common.manager.ThirdLibManager
import com.dalvitor.common.param.SPKeys
import com.dalvitor.common.util.LiveDataBus
import com.dalvitor.common.util.SPUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/**
 * Des: 创建项目（新增项目）
 */
class PublishProjectActivity : BaseActivity() {

    /**
     * Built once in initView and reused on every publish tap, shown only during the 750 ms wait
     * before saving.
     */
    private var loadingDialog: QMUITipDialog? = null

    //个人项目管理数据库表操作
    private var mMineProjectDataDao: MineProjectDataDao? = null

    //用户id，通过本地缓存获取
    private var userId = 0L

    /**
     * These three stay empty until their picker sets them, and the publish handler treats an empty
     * value as not chosen.
     */
    var city = ""
    var financing = ""
    var industry = ""

    /**
     * Selected round index, where -1 means none. It is handed back to the dialog so that reopening
     * it shows the previous choice.
     */
    private var mRoundCheckedIndex = -1
    /**
     * The chosen label itself, not its index, is stored in financing and saved in the row.
     */
    val roundItems = arrayOf("种子轮", "天使轮", "preA轮", "A轮", "A+轮", "B轮", "C轮", "D轮", "E轮", "F轮")


    /**
     * Same role as mRoundCheckedIndex, but for industryItems.
     */
    private var mIndustryCheckedIndex = -1
    val industryItems =
        arrayOf("互联网", "文娱", "科技", "健康", "生产制造", "能源环保", "农林牧渔", "人工智能", "房地产", "其他")
    /**
     * Created with the activity, but it must be given this activity and a config in initData
     * before showCityPicker can open it.
     */
    var mPicker = CityPickerView()

    override fun getLayoutId(): Int {
        return R.layout.publish_project_layout
    }

    override fun initView() {

        // The DAO is kept for the insert done inside the delayed publish callback.
        mMineProjectDataDao = ThirdLibManager.getGreenDaoSession().mineProjectDataDao

        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在请求")
            .create()
    }

    override fun initData() {

        updateView()

        mPicker.init(this)
        mPicker.setConfig(CityConfig.Builder().build())
    }

    /**
     * 读取缓存的用户id
     */
    private fun updateView() {
        // The id is copied into each saved row, which links the project to the cached user.
        userId = SPUtils.getLong(this, SPKeys.getUserInfoKey(this))
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }

        mPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                // A missing level becomes an empty string, so only the levels present are joined.
                // For example, province "A" and city "B" with no district give "AB".
                val provinceValue = province?.name ?: ""
                val cityValue = city?.name ?: ""
                val districtValue = district?.name ?: ""
                findViewById<QMUIRoundButton>(R.id.btnCity).text =
                    "$provinceValue$cityValue$districtValue"
                // city is read back from the button text, so the saved value matches exactly what
                // the button displays.
                this@PublishProjectActivity.city =
                    findViewById<QMUIRoundButton>(R.id.btnCity).text.toString()
            }

            override fun onCancel() {

            }
        })

        findViewById<QMUIRoundButton>(R.id.btnCity).setOnClickListener {
            // The soft keyboard is closed first, so the form's input does not stay open over the
            // picker.
            AppKeyBoardMgr.hideInputMethod(this)
            mPicker.showCityPicker()
        }

        findViewById<QMUIRoundButton>(R.id.btnFinancing).setOnClickListener {
            val mFinancingDialog =
                QMUIDialog.CheckableDialogBuilder(this@PublishProjectActivity)
                    .setCheckedIndex(mRoundCheckedIndex)
                    .addItems(roundItems) { dialog, i ->
                        mRoundCheckedIndex = i
                        // Stores the label, updates the button caption and closes the dialog in a
                        // single tap.
                        financing = roundItems[i]
                        findViewById<QMUIRoundButton>(R.id.btnFinancing).text = financing
                        dialog.dismiss()
                    }
                    .create()
            mFinancingDialog.show()
        }

        findViewById<QMUIRoundButton>(R.id.btnIndustry).setOnClickListener {
            val mIndustryDialog =
                QMUIDialog.CheckableDialogBuilder(this@PublishProjectActivity)
                    .setCheckedIndex(mIndustryCheckedIndex)
                    .addItems(industryItems) { dialog, i ->
                        mIndustryCheckedIndex = i
                        industry = industryItems[i]
                        findViewById<QMUIRoundButton>(R.id.btnIndustry).text = industry
                        dialog.dismiss()
                    }
                    .create()
            mIndustryDialog.show()
        }

        findViewById<QMUIRoundButton>(R.id.btnPublish).setOnClickListener {

            //项目名称
            val projectName = findViewById<EditText>(R.id.edtProjectName).text.toString()
            // Checks run in form order and return at the first failure, so each tap shows at most
            // one toast.
            if (TextUtils.isEmpty(projectName)) {
                AppToastMgr.shortToast(this, "请填写项目名称！")
                return@setOnClickListener
            }

            //项目介绍
            val projectDesc = findViewById<EditText>(R.id.edtProjectDesc).text.toString()
            if (TextUtils.isEmpty(projectDesc)) {
                AppToastMgr.shortToast(this, "请填写项目介绍！")
                return@setOnClickListener
            }

            //联系人
            val userName = findViewById<EditText>(R.id.edtUserName).text.toString()
            if (TextUtils.isEmpty(userName)) {
                AppToastMgr.shortToast(this, "请填写联系人！")
                return@setOnClickListener
            }

            //联系方式
            val contact = findViewById<EditText>(R.id.edtContact).text.toString()
            if (TextUtils.isEmpty(contact)) {
                AppToastMgr.shortToast(this, "请填写联系方式！")
                return@setOnClickListener
            }

            //城市
            if (TextUtils.isEmpty(city)) {
                AppToastMgr.shortToast(this, "请选择城市！")
                return@setOnClickListener
            }

            //融资轮次
            if (TextUtils.isEmpty(financing)) {
                AppToastMgr.shortToast(this, "请选择轮次！")
                return@setOnClickListener
            }

            //项目行业
            if (TextUtils.isEmpty(industry)) {
                AppToastMgr.shortToast(this, "请选择项目行业！")
                return@setOnClickListener
            }

            //资金需求
            val money = findViewById<EditText>(R.id.edtMoney).text.toString()
            if (TextUtils.isEmpty(money)) {
                AppToastMgr.shortToast(this, "请填写资金需求！")
                return@setOnClickListener
            }

            //检查金额的格式
            if (money.startsWith("0")){
                AppToastMgr.shortToast(this, "请填写正确的资金！")
                return@setOnClickListener
            }
            loadingDialog?.show()
            // The Handler binds to the calling thread's looper, which is the main thread for a
            // click, so the delayed block can touch views.
            Handler().postDelayed({
                loadingDialog?.dismiss()

                // The form text is read again after the delay, so any edits made during the wait
                // are saved. The amount gets "万" appended, for example "120" becomes "120万".
                val element =
                    MineProjectData(
                        null,
                        userId,
                        findViewById<EditText>(R.id.edtProjectName).text.toString(),
                        findViewById<EditText>(R.id.edtProjectDesc).text.toString(),
                        findViewById<EditText>(R.id.edtUserName).text.toString(),
                        findViewById<EditText>(R.id.edtContact).text.toString(),
                        city,
                        financing,
                        industry,
                        "${money}万",
                        false
                    )

                AppToastMgr.shortToast(this, "添加成功~")

                //新增项目
                mMineProjectDataDao?.insertOrReplace(element)

                //通知更新
                LiveDataBus.get().with("publish_success", Boolean::class.java).postValue(true)
                finish()
            }, 750)
        }

        findViewById<EditText>(R.id.edtMoney).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // This caps the amount at six characters. Pasting "12345678" leaves "123456" with
                // the cursor at the end. setText fires this callback again, but the new length is
                // 6, so it stops.
                if (s.length > 6) {
                    //截取前六位
                    findViewById<EditText>(R.id.edtMoney).setText(
                        s.toString().substring(0, 6)
                    )
                    findViewById<EditText>(R.id.edtMoney).setSelection(6) //定位到第六位之后
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * This screen subscribes to no bus events.
     */
    override fun initLiveDataBus() {

    }
}
