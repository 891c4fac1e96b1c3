/*
 * Holds one process-wide set of device, network and app attributes, all as strings, for the
 * analytics plugin. initializeInstance fills the cached fields in one pass from AnalyticsHelper,
 * Android system services, Build constants and the default Locale. getInstance hands out that
 * shared object. Each getter returns its cached string, and when that string is null or empty it
 * computes the value again from the same source used during initialization. Values are therefore
 * available even if initialization never ran. The two static methods synchronize on the class; the
 * per-field getters do not.
 */
package com.jalsavan.analytics_plugin.data;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Locale;

import com.jalsavan.analytics_plugin.core.AnalyticsHelper;

/**
 * The private constructor and the eagerly created instance mean every caller shares the same field
 * values.
 */
public class DeviceInfo {

    /**
     * Set to true at the start of initializeInstance and never reset; getInstance uses it only to
     * decide whether to log a warning.
     */
    private boolean initialized = false;
    // device info
    private String statusCode;
    private String imei;
    private String ssid;
    private String androidId;
    private String deviceId;
    private String screenResolution;
    private String packageName;
    private String versionName;
    private String subscriberId;
    private String language;
    private String networkType;
    private String carrier;
    private String bluetoothEnabled;
    private String bluetoothMac;
    private String totalMemory;
    private String apiLevel;
    private String buildNumber;
    private String kernelVersion;
    private String serialNumber;
    private String cpuModel;
    private String osName;
    private String ipAddress;
    private String locationEnabled;
    private String networkOperator;
    private String macAddress;
    private String sdkEnabled;
    private String cpuArch;
    private String bootTime;
    private String product;
    private String manufacturer;
    private String model;
    private String uniqueId;
    private String memoryInfo;
    private String kernelInfo;
    private String simSerial;

    /**
     * Created when the class loads, so getInstance never returns null, even before initialization.
     */
    private static DeviceInfo instance = new DeviceInfo();

    private DeviceInfo() {}

    /**
     * Returns the shared instance whether or not it was initialized; an uninitialized call only
     * logs a message, and the lazy getters fill fields on demand.
     */
    public static synchronized DeviceInfo getInstance() {
        if (!instance.initialized) {
            AnalyticsHelper.log(DeviceInfo.class.getSimpleName(), "not initialized, call initializeInstance(..) method first.");
        }
        return instance;
    }

    /**
     * Each call overwrites every field assigned here, so calling it again refreshes the stored
     * values. serialNumber is not assigned here and is filled only by its getter. Because this
     * method synchronizes on the class, a concurrent getInstance call waits until it finishes.
     */
    public static synchronized void initializeInstance(Context context) {
        instance.initialized = true;

        instance.statusCode = "0";
        instance.deviceId = AnalyticsHelper.getDeviceId(context);

        instance.versionName = AnalyticsHelper.getVersionName(context);

        instance.subscriberId = AnalyticsHelper.getSubscriberId(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Joins the default display's pixel width and height with "x"; for example, a width of
        // 1080 and a height of 2340 gives "1080x2340".
        instance.screenResolution = metrics.widthPixels + "x" + metrics.heightPixels;

        instance.androidId = AnalyticsHelper.getAndroidId(context);

        instance.imei = AnalyticsHelper.getImei(context);

        instance.ipAddress = AnalyticsHelper.getIpAddress(context);

        instance.macAddress = AnalyticsHelper.getMacAddress(context);

        instance.networkType = AnalyticsHelper.getNetworkType(context);

        instance.ssid = AnalyticsHelper.getIpAddress(context);

        instance.bootTime = AnalyticsHelper.getBootTime(context);

        instance.carrier = AnalyticsHelper.getCarrier(context);

        instance.cpuArch = AnalyticsHelper.getCpuArch(context);

        instance.kernelInfo = AnalyticsHelper.getKernelInfo(context);

        instance.memoryInfo = AnalyticsHelper.getMemoryInfo(context);

        instance.simSerial = AnalyticsHelper.getSimSerial(context);

        instance.uniqueId = AnalyticsHelper.getUniqueId();

        instance.language = Locale.getDefault().getLanguage();

        instance.product = Build.PRODUCT;
        instance.manufacturer = Build.MANUFACTURER;

        instance.model = Build.MODEL;

        instance.packageName = context.getPackageName();

        instance.bluetoothMac = AnalyticsHelper.getBluetoothMac(context);
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Becomes the string "true" or "false" through concatenation, depending only on whether
        // getDefaultAdapter returned an adapter.
        instance.bluetoothEnabled = (mBluetoothAdapter != null) + "";

        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        instance.locationEnabled = (locationManager == null? false : true)+"";

        // Concatenating with "" turns whatever getTotalMemory returns into its string form,
        // matching the String type of the other fields.
        instance.totalMemory = AnalyticsHelper.getTotalMemory(context) + "";

        instance.networkOperator = AnalyticsHelper.getNetworkOperator(context);

        // sdkEnabled and statusCode are constants, and their getters restore the same constants if
        // the fields are empty.
        instance.sdkEnabled = "true";

        instance.apiLevel = AnalyticsHelper.getApiLevel() + "";

        instance.osName = AnalyticsHelper.getOsName();

        instance.cpuModel = AnalyticsHelper.getCpuModel();

        instance.kernelVersion = AnalyticsHelper.getKernelVersion();

        instance.buildNumber = AnalyticsHelper.getBuildNumber();
    }

    /**
     * Every getter below follows this lazy fallback. TextUtils.isEmpty treats null and "" alike,
     * so a source that keeps returning an empty string is queried again on every call instead of
     * being cached.
     */
    public String getUniqueId(){
        if(TextUtils.isEmpty(uniqueId)){
            uniqueId = AnalyticsHelper.getUniqueId();
        }
        return uniqueId;
    }

    /**
     * Getters that take a Context need it only for the fallback lookup; once the field holds a
     * non-empty value, the argument is ignored.
     */
    public String getIpAddress(Context context){
        if(TextUtils.isEmpty(ipAddress)){
            ipAddress = AnalyticsHelper.getIpAddress(context);
        }
        return ipAddress;
    }
    public String getBluetoothEnabled(){
        if(TextUtils.isEmpty(bluetoothEnabled)){
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                bluetoothEnabled = false+"";
            }else{
                bluetoothEnabled = true+"";
            }
        }
        return bluetoothEnabled;
    }
    public String getImei(Context context){
        if(TextUtils.isEmpty(imei)){
            imei = AnalyticsHelper.getImei(context);
        }
        return imei;
    }

    public String getApiLevel(){
        if(TextUtils.isEmpty(apiLevel)){
            apiLevel = AnalyticsHelper.getApiLevel() + "";
        }
        return apiLevel;
    }
    public String getAndroidId(Context context){
        if(TextUtils.isEmpty(androidId)){
            androidId = AnalyticsHelper.getAndroidId(context);
        }
        return androidId;
    }

    public String getSdkEnabled(){
        if(TextUtils.isEmpty(sdkEnabled)){
            sdkEnabled = "true";
        }
        return sdkEnabled;
    }
    public String getSerialNumber(Context context){
        if(TextUtils.isEmpty(serialNumber)){
            serialNumber = AnalyticsHelper.getSerialNumber(context);
        }
        return serialNumber;
    }

    public String getLanguage(){
        if(TextUtils.isEmpty(language)){
            language = Locale.getDefault().getLanguage();
        }
        return language;
    }

    public String getDeviceId(Context context){
        if(TextUtils.isEmpty(deviceId)){
            deviceId = AnalyticsHelper.getDeviceId(context);
        }
        return deviceId;
    }

    public String getManufacturer(){
        if(TextUtils.isEmpty(manufacturer)){
            manufacturer = Build.MANUFACTURER;
        }
        return manufacturer;
    }
    public String getBootTime(Context context){
        if(TextUtils.isEmpty(bootTime)){
            bootTime = AnalyticsHelper.getBootTime(context);
        }
        return bootTime;
    }
    public String getModel(){
        if(TextUtils.isEmpty(model)){
            model = Build.MODEL;
        }
        return model;
    }
    public String getSsid(Context context){
        if(TextUtils.isEmpty(ssid)){
            ssid = AnalyticsHelper.getIpAddress(context);
        }
        return ssid;
    }
    public String getStatusCode(){
        if(TextUtils.isEmpty(statusCode)){
            statusCode = "0";
        }
        return statusCode;
    }
    public String getNetworkType(Context context){
        if(TextUtils.isEmpty(networkType)){
            networkType = AnalyticsHelper.getNetworkType(context);
        }
        return networkType;
    }
    public String getProduct(){
        if(TextUtils.isEmpty(product)){
            product = Build.PRODUCT;
        }
        return product;
    }
    public String getMemoryInfo(Context context){
        if(TextUtils.isEmpty(memoryInfo)){
            memoryInfo = AnalyticsHelper.getMemoryInfo(context);
        }
        return memoryInfo;
    }

    public String getCpuArch(Context context){
        if(TextUtils.isEmpty(cpuArch)){
            cpuArch = AnalyticsHelper.getCpuArch(context);
        }
        return cpuArch;
    }

    /**
     * Reports whether initializeInstance has run at least once; the getters work either way
     * through their fallbacks.
     */
    public boolean isInitialized(){
        return initialized;
    }

    public String getKernelInfo(Context context){
        if(TextUtils.isEmpty(kernelInfo)){
            kernelInfo = AnalyticsHelper.getKernelInfo(context);
        }
        return kernelInfo;
    }

    public String getSubscriberId(Context context){
        if(TextUtils.isEmpty(subscriberId)){
            subscriberId = AnalyticsHelper.getSubscriberId(context);
        }
        return subscriberId;
    }

    public String getVersionName(Context context){
        if(TextUtils.isEmpty(versionName)){
            versionName = AnalyticsHelper.getVersionName(context);
        }
        return versionName;
    }

    /**
     * As during initialization, this yields "true" whenever the system returns a LocationManager
     * and "false" otherwise, and the result is cached.
     */
    public String getLocationEnabled(Context context){
        if(TextUtils.isEmpty(locationEnabled)){
            LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
            locationEnabled = (locationManager == null? false : true)+"";
        }
        return locationEnabled;
    }

    public String getTotalMemory(Context context){
        if(TextUtils.isEmpty(totalMemory)){
            totalMemory = AnalyticsHelper.getTotalMemory(context) + "";
        }
        return totalMemory;
    }

    public String getMacAddress(Context context){
        if(TextUtils.isEmpty(macAddress)){
            macAddress = AnalyticsHelper.getMacAddress(context);
        }
        return macAddress;
    }
    public String getNetworkOperator(Context context){
        if(TextUtils.isEmpty(networkOperator)){
            networkOperator = AnalyticsHelper.getNetworkOperator(context);
        }
        return networkOperator;
    }
    public String getBluetoothMac(Context context){
        if(TextUtils.isEmpty(bluetoothMac)){
            bluetoothMac = AnalyticsHelper.getBluetoothMac(context);
        }
        return bluetoothMac;
    }
    public String getCarrier(Context context){
        if(TextUtils.isEmpty(carrier)){
            carrier = AnalyticsHelper.getCarrier(context);
        }
        return carrier;
    }

    public String getPackageName(Context context){
        if(TextUtils.isEmpty(packageName)){
            packageName = context.getPackageName();
        }
        return packageName;
    }

    /**
     * Repeats the display measurement only when no resolution is cached, so a display change after
     * a value is stored does not show up here.
     */
    public String getScreenResolution(Context context){
        if(TextUtils.isEmpty(screenResolution)){
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            screenResolution = metrics.widthPixels + "x" + metrics.heightPixels;
        }
        return screenResolution;
    }
}
