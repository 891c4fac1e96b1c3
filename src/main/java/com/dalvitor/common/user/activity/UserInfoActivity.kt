/*
 * Shows and edits the logged-in user's profile, which is stored as a row in a local greenDAO
 * table. The user id is read from shared preferences, and the matching UserData row is loaded into
 * mUserData. Its fields then fill the text views and the avatar. Each clickable row opens a dialog
 * or the picture selector, which changes one field on mUserData, writes the whole entity back with
 * insertOrReplace and refreshes the matching view. Name, avatar and logout changes also post true
 * on EDIT_USERINFO. Logout deletes the row after a delay and resets the stored id to 0.
 */
package com.dalvitor.common.user.activity

import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.crush.greendao.UserDataDao
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.dalvitor.common.R
import com.dalvitor.common.base.BaseActivity
import com.dalvitor.common.data.UserData
import com.dalvitor.common.manager.ThirdLibManager
import com.dalvitor.common.param.SPKeys
import com.dalvitor.common.util.ARouterUtil
import com.dalvitor.common.util.Const
import com.dalvitor.common.util.GlideEngine
import com.dalvitor.common.util.LiveDataBus
import com.dalvitor.common.util.LiveDataBusKeys
import com.dalvitor.common.util.SPUtils
import com.dalvitor.common.util.image.GlideImageLoader
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/**
 * Every editor mutates the shared mUserData instance, so each later insertOrReplace also writes
 * any earlier edits made on this screen.
 */
class UserInfoActivity : BaseActivity(), View.OnClickListener {

    /**
     * 当前登录用户信息
     */
    private var mUserData: UserData? = null

    /**
     * 当前登录用户ID
     */
    var userId: Long = 0

    /**
     * 数据库
     */
    var mDao: UserDataDao? = null

    /**
     * 等待对话框
     */
    var loadingDialog: QMUITipDialog? = null

    /**
     * The back button on the title bar closes the screen, and every other clickable row is routed
     * to onClick by view id.
     */
    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
        findViewById<QMUIRoundButton>(R.id.btnLoginOut).setOnClickListener(this@UserInfoActivity)
        findViewById<RelativeLayout>(R.id.rlUserAvatar).setOnClickListener(this@UserInfoActivity)
        findViewById<RelativeLayout>(R.id.rlUserName).setOnClickListener(this@UserInfoActivity)
        findViewById<RelativeLayout>(R.id.rlSign).setOnClickListener(this@UserInfoActivity)
        findViewById<RelativeLayout>(R.id.rlGender).setOnClickListener(this@UserInfoActivity)
        findViewById<RelativeLayout>(R.id.rlSign1).setOnClickListener(this@UserInfoActivity)
    }

    /**
     * This needs mDao, which is set in initOperate; if mDao is still null, the safe-call chain
     * yields null and the login branch is taken.
     */
    override fun initData() {
        userId = SPUtils.getLong(this, SPKeys.getUserInfoKey(this))
        // unique() returns the single row whose Id equals userId, or null when there is none, such
        // as when userId is the reset value 0.
        mUserData = mDao?.queryBuilder()?.where(UserDataDao.Properties.Id.eq(userId))?.unique()
        //没有相关登录信息
        if (mUserData == null) {
            // With no profile row, the screen sends the user to login and clears the stored id, so
            // later reads get 0 instead of an id with no row.
            ARouterUtil.toLoginActivity()
            SPUtils.put(this, SPKeys.getUserInfoKey(this), 0L)
            return
        }
        findViewById<AppCompatTextView>(R.id.tvUsername).text = mUserData?.userName
        // Empty or null signature and address values leave the views with the text they already
        // had in the layout.
        if (!TextUtils.isEmpty(mUserData?.signature)) {
            findViewById<AppCompatTextView>(R.id.tvSign).text = mUserData?.signature
        }
        if (!TextUtils.isEmpty(mUserData?.address)) {
            findViewById<AppCompatTextView>(R.id.tvSign1).text = mUserData?.address
        }
        // Sex is coded as 1 for 男 and 2 for 女; any other value, such as 0, leaves the gender view
        // unchanged.
        if (mUserData?.sex == 1) {
            findViewById<AppCompatTextView>(R.id.tvGender).text = "男"
        }
        if (mUserData?.sex == 2) {
            findViewById<AppCompatTextView>(R.id.tvGender).text = "女"
        }
        val ivAvatar = findViewById<ImageView>(R.id.ivAvatar)
        GlideImageLoader.create(ivAvatar).loadCirclePortrait(mUserData?.portrait!!)
    }

    override fun initLiveDataBus() {}

    override fun initView() {}


    override fun getLayoutId(): Int {
        return R.layout.user_info_activity
    }

    /**
     * The loading dialog built here is used only by the logout flow.
     */
    override fun initOperate() {
        mDao = ThirdLibManager.getGreenDaoSession().userDataDao
        loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在请求")
                .create()
    }

    /**
     * A null view or an unknown id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLoginOut -> {
                QMUIDialog.MessageDialogBuilder(this@UserInfoActivity)
                        .setTitle("账号注销")
                        .setMessage("确认账号注销？")
                        .addAction("取消") { dialog1, _ ->
                            dialog1.dismiss()
                        }
                        .addAction("注销") { dialog1, _ ->
                            dialog1.dismiss()
                            loadingDialog?.show()
                            // Everything below runs on the main thread after Const.COMMON_DELAYED
                            // milliseconds, with the loading dialog shown while it waits.
                            Handler().postDelayed({
                                loadingDialog?.dismiss()
                                // After the toast, the row for userId is deleted through a delete
                                // query that leaves already loaded entities attached to the
                                // session.
                                AppToastMgr.shortToast(this@UserInfoActivity, "账号注销成功")
                                //清空用户信息
                                mDao?.queryBuilder()?.where(UserDataDao.Properties.Id.eq(userId))?.buildDelete()?.executeDeleteWithoutDetachingEntities()
                                // Writing 0 here matches the reset in initData, so a later read of
                                // the key finds no profile.
                                SPUtils.put(this@UserInfoActivity, SPKeys.getUserInfoKey(this), 0L)
                                // Posting true on EDIT_USERINFO tells observers that the stored
                                // profile changed, so they can reload it.
                                LiveDataBus.get().with(LiveDataBusKeys.EDIT_USERINFO, Boolean::class.java).postValue(true)
                                finish()
                            }, Const.COMMON_DELAYED)
                        }
                        .create().show()
            }
            R.id.rlUserAvatar -> {
                chooseAvatar()
            }
            R.id.rlUserName -> {
                editUserName()
            }
            R.id.rlSign -> {
                editSign()
            }
            R.id.rlGender -> {
                editSex()
            }
            R.id.rlSign1 -> {
                editAddress()
            }
        }
    }

    /**
     * The preselected index comes from sex: 2 gives index 1 (女), and any other value, including an
     * unset 0, gives index 0 (男).
     */
    private fun editSex() {
        val items = arrayOf("男", "女")
        val builder = QMUIDialog.CheckableDialogBuilder(this)
                .setCheckedIndex(if (mUserData?.sex == 2) 1 else 0)
                .addItems(items) { dialog1, which ->
                    if (which == 0) {
                        findViewById<AppCompatTextView>(R.id.tvGender).text = "男"
                        mUserData?.sex = 1
                        mDao?.insertOrReplace(mUserData)
                    }
                    if (which == 1) {
                        findViewById<AppCompatTextView>(R.id.tvGender).text = "女"
                        mUserData?.sex = 2
                        mDao?.insertOrReplace(mUserData)
                    }
                    dialog1.dismiss()
                }
        builder.create().show()
    }

    /**
     * The dialog starts with the current signature. It saves only non-empty input; empty input
     * shows a toast, and the dialog closes either way.
     */
    private fun editSign() {
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder.setTitle("签名")
                .setPlaceholder("在此输入您的签名")
                .setDefaultText(mUserData?.signature)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消") { dialog1, _ -> dialog1.dismiss() }
                .addAction("确定") { dialog1, _ ->
                    val text = builder.editText.text
                    if (text != null && text!!.isNotEmpty()) {
                        mUserData?.signature = text.toString()
                        // This edit does not post EDIT_USERINFO, so observers only see the new
                        // signature once they reload it some other way.
                        mDao?.insertOrReplace(mUserData)
                        findViewById<AppCompatTextView>(R.id.tvSign).text = mUserData?.signature
                    } else {
                        Toast.makeText(this, "请填入签名", Toast.LENGTH_SHORT).show()
                    }
                    dialog1.dismiss()
                }
                .create().show()
    }

    /**
     * This works like editSign but for address, which is shown in tvSign1; it also saves without
     * posting EDIT_USERINFO.
     */
    private fun editAddress() {
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder.setTitle("收货地址")
                .setPlaceholder("在此输入您的收货地址")
                .setDefaultText(mUserData?.address)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消") { dialog1, _ -> dialog1.dismiss() }
                .addAction("确定") { dialog1, _ ->
                    val text = builder.editText.text
                    if (text != null && text.isNotEmpty()) {
                        mUserData?.address = text.toString()
                        mDao?.insertOrReplace(mUserData)
                        findViewById<AppCompatTextView>(R.id.tvSign1).text = mUserData?.address
                    } else {
                        Toast.makeText(this, "请填入收货地址", Toast.LENGTH_SHORT).show()
                    }
                    dialog1.dismiss()
                }
                .create().show()
    }

    /**
     * This works like editSign but for userName, and it also posts EDIT_USERINFO because other
     * screens may show the name.
     */
    private fun editUserName() {
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder.setTitle("昵称")
                .setPlaceholder("在此输入您的昵称")
                .setDefaultText(mUserData?.userName)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消") { dialog1, _ -> dialog1.dismiss() }
                .addAction("确定") { dialog1, _ ->
                    val text = builder.editText.text
                    if (text != null && text.isNotEmpty()) {
                        mUserData?.userName = text.toString()
                        mDao?.insertOrReplace(mUserData)
                        // The event is posted before the local view is updated, and both happen
                        // only after the entity has been written.
                        LiveDataBus.get().with(LiveDataBusKeys.EDIT_USERINFO, Boolean::class.java).postValue(true)
                        findViewById<AppCompatTextView>(R.id.tvUsername).text = mUserData?.userName
                    } else {
                        Toast.makeText(this, "请填入昵称", Toast.LENGTH_SHORT).show()
                    }
                    dialog1.dismiss()
                }
                .create().show()
    }

    /**
     * The picker allows one image from the gallery or camera. It forces a 1:1 crop with a circular
     * mask, so the result always has a cropped file.
     */
    private fun chooseAvatar() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)//单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)
                .circleDimmedLayer(true)
                .rotateEnabled(true)
                .setCircleStrokeWidth(3)
                .hideBottomControls(true)
                .withAspectRatio(1, 1)//头像始终是圆形，所以基本1:1就好
                .loadImageEngine(GlideEngine.createGlideEngine())
                .scaleEnabled(true)
                .forResult { result ->
                    val media = result[0]
                    //更新头像文件路径
                    mUserData?.portrait = media.cutPath
                    mDao?.insertOrReplace(mUserData)
                    val ivAvatar = findViewById<ImageView>(R.id.ivAvatar)
                    // The same cropped path that was just saved is loaded into the round avatar
                    // view, so the view matches the stored value.
                    GlideImageLoader.create(ivAvatar).loadCirclePortrait(media.cutPath)
                    LiveDataBus.get().with(LiveDataBusKeys.EDIT_USERINFO, Boolean::class.java).postValue(true)
                }
    }

}
