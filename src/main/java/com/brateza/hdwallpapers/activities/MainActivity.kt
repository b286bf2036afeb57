/*
 * Hosts the navigation graph and serves as the hub that fragments call back into for ads,
 * analytics, day/night mode, the repeating wallpaper alarm and the one-time pro purchase. On
 * create it applies the stored mode and wires a destination listener that toggles the pro button
 * on the home screen. It also asks Play for an immediate update and logs an app-open event. Unless
 * the stored pro flag is already true, it connects the billing client and reads purchase history;
 * only when no pro purchase is found does it initialize Appodeal and load the product that the pay
 * dialog launches. A finished purchase is acknowledged, stored in the pro flag and then consumed.
 */
package com.brateza.hdwallpapers.activities

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.appodeal.ads.Appodeal
import com.brateza.hdwallpapers.BaseActivity
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.databinding.ActivityMainBinding
import com.brateza.hdwallpapers.utils.Const
import com.brateza.hdwallpapers.utils.WallpaperChangerReceiver
import com.brateza.hdwallpapers.viewmodel.CommonViewModel
import com.dawinderutilslib.MyUtils
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics

class MainActivity : BaseActivity(), PurchasesUpdatedListener {
    /**
     * Set by the first back press on the home screen and cleared 3000 ms later; a second press
     * while it is true exits.
     */
    private var mActiveExit = false
    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: CommonViewModel
    private lateinit var navController: NavController
    /**
     * True once loadAllSKUs has found the pro product, and false again after a purchase is
     * acknowledged; the home screen shows ivAds only while it is true.
     */
    private var isProVisible=false
    /**
     * Filled by loadAllSKUs; while it is null, payClick does nothing.
     */
    private var skuProduct: SkuDetails? = null
    private val skuList: List<String> = listOf("hd_wallpaper_pro")
    /**
     * Built only in setupBillingClient, which runs only when the pro flag is false at creation.
     */
    private lateinit var billingClient: BillingClient
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onBackPressed() {
        // Double-press exit applies only to the destination labelled as home. For example, presses
        // at 0 ms and 2000 ms exit, while presses at 0 ms and 3500 ms show the snackbar twice.
        if (navController.currentDestination?.label == getString(R.string.fragment_home)) {
            if (mActiveExit) {
                super.onBackPressed()
                return
            }
            mActiveExit = true
            Const.showSnackBar(binding.root, getString(R.string.press_back_exit))
            Handler(Looper.myLooper()!!).postDelayed({ mActiveExit = false }, 3000)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so the stored day/night choice is already in effect when
        // the layout is inflated.
        setMode()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewModel = ViewModelProvider(this)[CommonViewModel::class.java]
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)


        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener { _, _, _ ->
            MyUtils.hideKeyboard(mContext)
            val label=navController.currentDestination?.label
            // Destinations labelled as one of the four dialogs leave changeFragment untouched; any
            // other destination sets it to true.
            if (label!= getString(R.string.dialog_home_options) && label!= getString(
                    R.string.dialog_image_options) && label!= getString(
                    R.string.dialog_image_des) && label!= getString(R.string.dialog_auto_wall)) {
                viewModel.changeFragment.value = true
            }
            binding.apply {
                // ivAds is visible only on homeFragment, and only after the product has loaded.
                ivAds.visibility = if(navController.currentDestination?.id
                    == R.id.homeFragment && isProVisible) View.VISIBLE else View.GONE
            }

        }
        checkUpdate()
        fireAppOpenEvent()
        // When the pro flag is already stored as true, billing is never connected, so ads are
        // never initialized in this run.
        if (!myTinyDB.getBoolean("is_pro_active_cigdugvyxftyd")) {
            setupBillingClient()
        }

        //auto wall enabled, and its alarm gone (after a reboot): one still set keeps its schedule
        val noCreate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_NO_CREATE
        // Request code 6006 and the receiver intent must match those in startWallpaperChanger, or
        // this lookup would never find the registered alarm and would restart its schedule on
        // every launch.
        if (myTinyDB.getBoolean("is_auto_wall_on_dfhcsrtesdrt") && PendingIntent.getBroadcast(this, 6006,
                Intent(this, WallpaperChangerReceiver::class.java), noCreate) == null){
            // Reads back the interval saved by startWallpaperChanger.
            val milliseconds=myTinyDB.getLong("auto_wall_interval_fcyfcftyz", 0L)
            startWallpaperChanger(milliseconds)
        }
        binding.ivAds.setOnClickListener{
            showPayDialog()
        }
    }


    private fun iniAd(){
        //initialize appodeal only for non-Pro users
        if (!myTinyDB.getBoolean("is_pro_active_cigdugvyxftyd")) {
            // Requests interstitial and banner together. This runs only from checkPurchaseHistory,
            // after the history shows no pro purchase.
            Appodeal.initialize(this, Const.APPODEAL_KEY, Appodeal.INTERSTITIAL or Appodeal.BANNER, true)
            setUpAdBanner()
        }
    }

     /**
      * When an interstitial is ready, resets the image counter to 0 if isImageAd is true, or the
      * general counter otherwise, before showing the ad. If no interstitial is loaded, nothing
      * changes.
      */
     fun showAd(isImageAd: Boolean){
         //show ad for non-pro users only
        if (!myTinyDB.getBoolean("is_pro_active_cigdugvyxftyd")) {
            if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                if (isImageAd)
                    myTinyDB.putInt("image_ad_count_vnjfbugfys67",0)
                else
                    myTinyDB.putInt("ad_count_dfhgvudbgubgdrgvrt",0)
                Appodeal.show(this, Appodeal.INTERSTITIAL)
            }
        }
    }
    private fun setUpAdBanner() {
        // Binds the banner to the adView in activity_main before showing it.
        Appodeal.setBannerViewId(R.id.adView)
        Appodeal.show(this, Appodeal.BANNER_VIEW)
    }


    /**
     * Logs android_screen_visit with the text under Screen_Name; fireActionEvent does the same
     * with the Action key and android_action.
     */
    fun fireScreenEvent(text:String){
        val bundle = Bundle()
        bundle.putString("Screen_Name", text)
        firebaseAnalytics.logEvent("android_screen_visit", bundle)
    }

    fun fireActionEvent(text: String){
        val bundle = Bundle()
        bundle.putString("Action", text)
        firebaseAnalytics.logEvent("android_action", bundle)
    }

    private fun fireAppOpenEvent() {
        val bundle = Bundle()
        bundle.putString(
            "User_Android_ID",
            MyUtils.getUniqueAndroidID(mContext)
        )
        bundle.putString("Language", currentLanguage)
        firebaseAnalytics.logEvent("android_open_app", bundle)
    }

    fun setMode() {
        //set night/day mode
        if (myTinyDB.getBoolean("is_light_mode_fdhvbudgvct66r5")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

     fun reCreateActivity(){
         recreate()
    }

    private fun checkUpdate(){

        val appUpdateManager = AppUpdateManagerFactory.create(mContext)

        // The flow starts only when an update is available and allows the IMMEDIATE type. It uses
        // request code 101, which onActivityResult checks.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability()==UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)){
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 101)
                    }catch (e:Exception){
                        // a failed update request is ignored
                    }
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // FullImageFragment starts uCrop from this activity, so the crop result arrives here and is
        // handed on to the shown screen, which sets the wallpaper.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment?.onActivityResult(requestCode, resultCode, data)
        // Code 101 is the update request from checkUpdate. A cancelled or failed update only shows
        // a snackbar, and the app keeps running.
        if (requestCode==101 && resultCode!= RESULT_OK){
            Const.showSnackBar(binding.root, getString(R.string.failed_to_update_app))
        }
    }

     fun startWallpaperChanger(interval: Long) {

        // Cancelling first keeps a single alarm. That call also writes the auto-wall flag as
        // false, so the true written below must come after it.
        stopWallpaperChanger()

        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, WallpaperChangerReceiver::class.java)
        // PendingIntent.FLAG_IMMUTABLE is only available from Android 6.0 onwards
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        // Request code 6006 with FLAG_UPDATE_CURRENT reuses the same PendingIntent that
        // stopWallpaperChanger cancels and onCreate looks up.
        val pendingIntent = PendingIntent.getBroadcast(this,6006,intent,flags)

        // RTC fires first at the current time and then every interval ms; for example, 3600000
        // repeats hourly. RTC does not wake the device, so an alarm that falls due while it sleeps
        // is delivered when it wakes.
        alarmManager.setRepeating(AlarmManager.RTC,
            System.currentTimeMillis(),
            interval,
            pendingIntent)
        myTinyDB.putBoolean("is_auto_wall_on_dfhcsrtesdrt",true)
        myTinyDB.putLong("auto_wall_interval_fcyfcftyz", interval)
    }


     fun stopWallpaperChanger() {
        val intent = Intent(this, WallpaperChangerReceiver::class.java)
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

        // PendingIntent.FLAG_IMMUTABLE is only available from Android 6.0 onwards
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        // Built with the same request code, intent and flags as in startWallpaperChanger, so
        // cancel matches the registered alarm.
        val pendingIntent = PendingIntent.getBroadcast(this,
            6006,
            intent,
            flags)
        alarmManager.cancel(pendingIntent)

        myTinyDB.putBoolean("is_auto_wall_on_dfhcsrtesdrt",false)
    }

    override fun onResume() {
        super.onResume()
        // Shows the banner again on every resume while the pro flag is false.
        if (!myTinyDB.getBoolean("is_pro_active_cigdugvyxftyd")) {
            Appodeal.show(this, Appodeal.BANNER_VIEW)
        }
    }
    //pay dialog
    private fun showPayDialog() {
        val dialog = Dialog(this, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_pro)
        val btPlan = dialog.findViewById<Button>(R.id.btPlan)
        val tvOldPrice = dialog.findViewById<TextView>(R.id.tvOldPrice)
        // Strikes through the old price shown next to the plan button.
        MyUtils.makeTextViewStrikeThru(tvOldPrice)

        // Logs the View Plans action, starts the purchase flow and closes the dialog, in that
        // order.
        btPlan.setOnClickListener {
            fireActionEvent("View Plans")
            payClick()
            dialog.dismiss()
        }
        dialog.show()
    }

    //Start in-app payment here
    private fun payClick() {
        // With no product loaded, the tap does nothing. Otherwise, the outcome arrives later
        // through onPurchasesUpdated.
        if (skuProduct != null) {
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuProduct!!)
                .build()
            billingClient.launchBillingFlow(this, flowParams)
        }
    }

    private fun setupBillingClient() {
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // History is checked only after setup reports OK. Any other result, or a disconnect,
        // leaves ads uninitialized and the product unloaded for this run.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                if (responseCode == BillingResponseCode.OK) {
                    //check purchase history
                    checkPurchaseHistory()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun checkPurchaseHistory() {
        // A null list shows the no-internet snackbar and changes nothing. An empty list, or one
        // without an hd_wallpaper_pro entry, stores false, starts ads and loads the product. Any
        // hd_wallpaper_pro entry stores true and skips both.
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { _, list ->
            if (list != null) {
                if (list.isNotEmpty()) {
                    var isProActive = false
                    list.forEach {
                        if (it.sku == "hd_wallpaper_pro") {
                            isProActive = true
                            return@forEach
                        }
                    }
                    if (isProActive) {
                        myTinyDB.putBoolean("is_pro_active_cigdugvyxftyd", true)
                    } else {
                        myTinyDB.putBoolean("is_pro_active_cigdugvyxftyd", false)
                        iniAd()
                        loadAllSKUs()
                    }
                } else {
                    myTinyDB.putBoolean("is_pro_active_cigdugvyxftyd", false)
                    iniAd()
                    loadAllSKUs()
                }
            } else {
                //history could not be loaded
                Const.showSnackBar(binding.root, getString(R.string.no_internet_message))
            }

        }
    }

    private fun loadAllSKUs() {
        // Queries only when the client is ready, and asks only for the product in skuList.
        if (billingClient!!.isReady) {
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
                .build()
            billingClient!!.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    if (skuDetailsList!!.isNotEmpty()) {
                        for (skuDetails in skuDetailsList) {
                            // Stores the matching product and marks it visible, then shows ivAds
                            // at once if home is already showing. Other screens pick up the flag
                            // through the destination listener.
                            if (skuDetails.sku == "hd_wallpaper_pro") {
                                skuProduct = skuDetails
                                isProVisible=true
                                if (navController.currentDestination?.id == R.id.homeFragment) binding.ivAds.visibility=View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only the first purchase in the list is handled, and only in the PURCHASED state; a
        // pending purchase is left as it is.
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            //if item newly purchased
            val purchase = purchases[0]
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                acknowledgePurchase(purchase.purchaseToken)
            }
        } else if (billingResult.responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already owned item sets the pro flag without acknowledging it or changing the
            // shown button.
            myTinyDB.putBoolean("is_pro_active_cigdugvyxftyd", true)
        } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
            //handle cancel
            MyUtils.showLog("Ignored")
        } else {
            //handle any other error codes
            MyUtils.showToast(mContext, getString(R.string.payment_failed)+"(" + billingResult.responseCode + ")")
        }
    }


    /**
     * Acknowledges the token. On OK, it stores the pro flag, shows the congratulations dialog,
     * clears isProVisible, hides ivAds and then consumes the same token. Any other result shows a
     * toast with the numeric response code in parentheses.
     */
    private fun acknowledgePurchase(purchaseToken: String) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        //the listener of Acknowledgement of Purchase
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { ackResult ->

            //once the acknowledgement request has completed successfully
            if (ackResult.responseCode == BillingResponseCode.OK) {
                myTinyDB.putBoolean("is_pro_active_cigdugvyxftyd", true)
                MyUtils.showMessageDialog(mContext,getString(R.string.congratulations),getString(R.string.payment_msg),null)
                isProVisible=false
                binding.ivAds.visibility=View.GONE
                consumePurchase(purchaseToken)
            } else {
                MyUtils.showToast(mContext, getString(R.string.payment_failed)+"(" + ackResult.responseCode + ")")
            }
        }
    }

    private fun consumePurchase(purchaseToken: String) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        // Consuming happens only after a successful acknowledgement, and its result is not
        // checked.
        billingClient.consumeAsync(consumeParams) { _, _ -> }
    }
}
