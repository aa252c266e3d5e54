/*
 * Shows the home screen: a two-column grid of categories built from a string array resource, with
 * categories from the view model added after them as they arrive, plus a toolbar menu and a
 * navigation drawer that open other screens and the rating, sharing and contact dialogs. onCreate
 * sets the order: first the binding and toolbar, then the shared favorites database is opened and
 * read, the adapter is created before setRecyclerViewData fills the list and starts observing, and
 * the drawer, EventBus registration and ad SDK setup come last. The companion object holds the
 * database, the favorite list, an IO scope and a banner reference, and any other class can reach
 * them. onDestroy unregisters from EventBus and destroys that banner.
 */
package com.obritec.newlovestatusinhindiapp.Activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.obritec.GoodEveningImages.Activities.GEMainActivity
import com.obritec.durgachalisa.DataClass.HomeCategoryDataClass
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.Video.VideoCategoryActivity
import com.obritec.durgachalisa.ViewModels.MainActivityViewModel
import com.obritec.durgachalisa.databinding.ActivityMainBinding
import com.obritec.newlovestatusinhindiapp.Adapters.MainRecyclerviewAdapter
import com.obritec.newlovestatusinhindiapp.Database.FavorateEntity
import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase
import com.obritec.newlovestatusinhindiapp.Utils
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the drawer's item listener, so setUpDrawer can pass the activity itself and
 * onNavigationItemSelected handles every drawer tap.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var binding : ActivityMainBinding
    lateinit var mainAdapter : MainRecyclerviewAdapter
    lateinit var shayariArray : Array<String>
    var timeShowRewardAd = 0
    /**
     * Holds the local categories with _id 1 followed by the remote ones with _id 2. The adapter
     * only ever receives copies of this list.
     */
    var finalShayariList = mutableListOf<HomeCategoryDataClass>()
    /**
     * Not reset after the loop in setRecyclerViewData, so that method relies on running once per
     * activity instance; a second run would start past the end of shayariArray.
     */
    var categoryNumber = 1

    /**
     * Registered in onCreate and unregistered in onDestroy. While registered, any posted
     * FavorateEntity is delivered to getFavoriteList.
     */
    val eventBus = EventBus.getDefault()

    companion object{
        // Assigned in onCreate before anything reads it. Reading it before the first onCreate
        // throws UninitializedPropertyAccessException.
        lateinit var favoriteDatabase: FavoriteDatabase
        // Runs on the IO dispatcher and belongs to no lifecycle, so work launched on it is not
        // cancelled when the activity is destroyed.
        val myscope = CoroutineScope(Dispatchers.IO + CoroutineName("logCor"))
        // getFavoriteList clears this list and then replaces it with a new instance. Code that
        // kept the old reference sees an empty list, not the reloaded one.
        var favoriteList : MutableList<FavorateEntity> = mutableListOf()
        // May stay null. onDestroy uses a safe call on it, so a banner that was never set is
        // simply skipped.
        var mainBannerAd: AdView? = null
    }

    // Initialize the AdRequest
    val adRequest = AdRequest.Builder().build()

    /**
     * Created on first access, which is in setUpViewModelsData, and kept across configuration
     * changes, so the Firebase data survives rotation.
     */
    val viewmodel : MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so it exists before any lifecycle
        // callback could touch binding.
        binding = ActivityMainBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.mainToolbar)
        check1stTime()
        // Must run before getFavoriteList, which reads favoriteDatabase inside its coroutine.
        favoriteDatabase = FavoriteDatabase.getdatabase(applicationContext)
        getFavoriteList(null)
        // The adapter must exist before setRecyclerViewData, because the observer it registers
        // calls mainAdapter.submitList.
        setUpRecyclerView()
        setRecyclerViewData()
        setUpDrawer()
        // Registered after the direct getFavoriteList call, so the first load always comes from
        // onCreate and not from an event.
        eventBus.register(this)
        initializeAds()
        // These values are read from SplashScreenActivity's static fields and only logged here.
        val username = SplashScreenActivity.username
        val defaultFont = SplashScreenActivity.defaultFont
        val showEmoji = SplashScreenActivity.showEmoji
        Log.d("Details", "details \n : usrname : $username \n fontfamily : $defaultFont \n showemoji : $showEmoji")
    }

    private fun setUpDrawer() {
        val toggle = ActionBarDrawerToggle(this,binding.mainDrawerLayout,binding.mainToolbar,R.string.open_drawer,R.string.close_drawer)
        // Paints the hamburger and arrow icon white with the current theme, since the default
        // color comes from the toolbar style.
        toggle.drawerArrowDrawable.color = ResourcesCompat.getColor(resources,R.color.white,theme)
        // Aligns the icon with the drawer's current open or closed state, which matters after
        // recreation.
        toggle.syncState()
        // Lets the toggle animate the icon as the drawer slides.
        binding.mainDrawerLayout.addDrawerListener(toggle)
        binding.mainDrawerNavigation.setNavigationItemSelectedListener(this)
    }

    /**
     * Called directly from onCreate with null and by EventBus on a background thread for each
     * posted FavorateEntity. The argument is ignored: every call reloads the whole favorites
     * table.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun getFavoriteList(entity : FavorateEntity?){
        // The clear runs on the calling thread before the coroutine starts, so the list is briefly
        // empty until the query finishes.
        if (favoriteList.size > 0) favoriteList.clear()
        // lifecycleScope cancels the query if the activity is destroyed first, and the IO
        // dispatcher keeps the database read off the main thread.
        lifecycleScope.launch(Dispatchers.IO){
            favoriteList = favoriteDatabase.getFavoriteDao().getAllData() as MutableList<FavorateEntity>
            // Switches back to the main thread because a Toast must be shown from a thread with a
            // Looper.
            withContext(Dispatchers.Main){
                if (favoriteList.isNotEmpty()){
                    Toast.makeText(this@MainActivity, "favorite data found", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this@MainActivity, "favorite Not found", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun setRecyclerViewData() {
        // The category names; their order sets cate_id, which is 1 for the first entry.
        shayariArray = resources.getStringArray(R.array.shayari_category)
        // The first two categories get these two specific images, and every later category gets
        // mainImageUrl.
        val image = mutableListOf<String>(
            "https://blogger.googleusercontent.com/img/a/AVvXsEgaHRqJd1FMW40omBM0yGSsATVrxzXx-QQuuhphQvttM5DajDg4UbEdqGX44ZP0ZujJK6sC6uw-0iZm57yncX2teRh7WpehHeIBBEwzRI1curordCkNXhW3WOkCj6TIq8Oze3_d2EaSmsGx4TeeA5hhltzE-HdGyZYB8avJ8c6ddIFThw_tP0iWtjjV59M",
            "https://blogger.googleusercontent.com/img/b/R29vZ2xl/AVvXsEiqF9qO753bC3OPgDkFT5C_cMu7d02kLCGReNB708RI5XCo0VxXQkmUswJYPCkB3xp4xfn-p9RjLkxm2xtC2YycTUtrjmQsFBKsJISDXqQKzHpFGrqYUb-Jr5hNJ5laNLj0d3LGxPe91Yl5tdNZ1XOnf6PAKlHTRg9QxAzilI6adcd9AgOKmm7GEX3PyMc/s320/video-marketing.png"
        )

        //IF You Have Changed the Array of shayari_category then change here.............................................
        // This is where is add the main url for all the image
        val mainImageUrl = "https://blogger.googleusercontent.com/img/a/AVvXsEggmqkI5d3DgAwjLuzn71Hhx40cv2Btwl208y7BTWPeJ3Cx3BXxpmaR570lTi2CjMd5-RjNJBmntg6OtvXKQ8t2xCcPteFcNoxA9t1XIAZMPz6dz_s0F7yEXdjDBouXY7_6k-06MHUmjvU4wR2fQPhPYVWHEMWXsdLLv2zUHl6dfja1Xf2x4OilQk2ScP4"
        // Runs shayariArray.size - 2 times, so with the two URLs already in the list there is one
        // image per category. For example, 10 categories give 2 + 8 = 10 URLs, and
        // image[categoryNumber - 1] below stays in range.
        for (i in 1 until shayariArray.size - 1) {
            image.add(mainImageUrl)
        }

        //Finally show the data
        shayariArray.forEach {
            // categoryNumber is a class field. It starts at 1 and goes up once per category, so
            // image and name are read at index categoryNumber - 1 and cate_id runs 1, 2, 3 and
            // so on.
            finalShayariList.add(HomeCategoryDataClass(image = image[categoryNumber - 1],
                name = shayariArray[categoryNumber - 1],
                _id = 1,
                cate_id = categoryNumber))
            categoryNumber++
        }
        // Called only after the local entries are added, so remote categories always come after
        // them in the grid.
        setUpViewModelsData()
    }

    fun setUpRecyclerView(){
        mainAdapter = MainRecyclerviewAdapter(this@MainActivity,layoutInflater)
        binding.mainRecyclerview.apply {
            // Two columns. Every item takes one cell, so categories fill the grid row by row.
            layoutManager = GridLayoutManager(this@MainActivity,2)
            adapter = mainAdapter
        }
    }

    private fun getImageArray(): List<Drawable> {
        val list = mutableListOf<Drawable>()
        val listSize = shayariArray.size
        for (index in 1..listSize){
            val drawabledata = when(index){
                1 -> ResourcesCompat.getDrawable(resources,R.drawable.image,theme)
                2 -> ResourcesCompat.getDrawable(resources,R.drawable.video,theme)
                else -> ResourcesCompat.getDrawable(resources,R.drawable.logo_png,theme)
            }
            list.add(drawabledata!!)
        }
        return list
    }

    private fun setUpViewModelsData() {
        // Firebase must be set up before finalHomeLiveData is observed, so the observer does not
        // attach to a source that has not been started.
        viewmodel.initializeFirebase()
        // Catches only exceptions raised while registering the observer. Anything thrown later
        // inside the observer callback is not caught here.
        try {
            // Each emission merges new Firebase categories into the same list after the local
            // ones. Added entries are copied with _id = 2 to mark them as remote, while local
            // categories use _id = 1.
            viewmodel.finalHomeLiveData.observe(this@MainActivity, Observer {  categories ->
                hideProgressBar()
                categories.forEach {category ->
                    if (!finalShayariList.contains(category.copy(_id = 2))){
                        Log.d("forEach" , "inside for each:$category ")
                        finalShayariList.add(
                            HomeCategoryDataClass(
                                id = category.id,
                                image = category.image,
                                name = category.name,
                                emoji = category.emoji,
                                cate_id = category.cate_id,
                                _id = 2
                            )
                        )
                    }
                }
                // Submits a copy of the list on every emission, so the adapter sees the change.
                submitDataToRecyclerView()
            })
        } catch (e: Exception) {
            // Shown only if observer registration fails.
            Toast.makeText(this, "error videp play ${e.message} ", Toast.LENGTH_SHORT).show()
        }
    }

    private fun submitDataToRecyclerView(){
        // toList makes a new list each time, so later adds to finalShayariList do not change a
        // list the adapter already holds.
        mainAdapter.submitList(finalShayariList.toList())
    }

    private fun hideProgressBar(){
        // Runs on every emission, so the shimmer restarts and a new three-second timer starts each
        // time new data arrives.
        binding.mainProgress.visibility = View.GONE
        showShimmer()
    }

    private fun showShimmer() {
        binding.ShimmerContainer.visibility = View.VISIBLE
        binding.ShimmerContainer.startShimmer()
        // Posts to the main looper, so the delayed view changes run on the UI thread.
        val handler = Handler(mainLooper)
        handler.postDelayed({
            binding.ShimmerContainer.stopShimmer()
            binding.ShimmerContainer.visibility = View.GONE
            // The grid becomes visible only after the 3000 ms delay, even when the data is already
            // loaded.
            binding.mainRecyclerview.visibility = View.VISIBLE
        },3000)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        MenuInflater(this).inflate(R.menu.main_menu,menu)
        return true
    }

    /**
     * Returns true for every item, including ids not handled below, so no tap is passed on to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.favorits -> {
                val intent = Intent(this@MainActivity,ShayariListActivity::class.java)
                // An _ID of 0 together with this heading opens ShayariListActivity as the
                // favorites list. The drawer's bookmarkMenu sends the same extras.
                intent.putExtra(Utils._ID,0)
                intent.putExtra("heading","Favorite List")
                startActivity(intent)
            }
            R.id.images -> {
                startActivity(Intent(this@MainActivity,GEMainActivity::class.java ))
            }
            R.id.rateUs -> {
                // Inflated with no parent because AlertDialog takes the view through setView and
                // attaches it itself.
                val dialogView = layoutInflater.inflate(R.layout.rating_dialog,null)
                val dialog = AlertDialog.Builder(this@MainActivity)
                    .setView(dialogView).create()
                val notNow = dialogView.findViewById<TextView>(R.id.notNow)
                val rateNow = dialogView.findViewById<TextView>(R.id.rateNow)
                val dialogBanner = dialogView.findViewById<MaxAdView>(R.id.dialogBanner)
                dialog.show()
                // The dialog is shown first and the banner in its layout is loaded after that.
                dialogBanner.loadAd()
                notNow.setOnClickListener {
                    dialog.dismiss()
                }
                // The safe call skips the listener if the layout has no rateNow view. notNow uses
                // no safe call, so a layout without it would throw.
                rateNow?.setOnClickListener {
                    dialog.dismiss()
                    val appUri = Uri.parse("https://play.google.com/store/apps/details?id=${application.packageName}")
                    val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW,appUri),"Rate App 5 star ")
                    startActivity(intent)
                }
            }
            R.id.settingMenu -> {
                startActivity(Intent(this,SettingActivity::class.java))
            }
            R.id.shareApp -> {
                shareApp()
            }
        }
        return true
    }

    /**
     * Always returns true. The message holds the store link built from the running package name.
     */
    private fun shareApp() : Boolean {
        val appUri = Uri.parse("https://play.google.com/store/apps/details?id=${application.packageName}")
        val intent = Intent(Intent.ACTION_SEND)
        intent.apply {
            putExtra(Intent.EXTRA_TEXT,"Hello Dear, \n Maine playstore per ik bahut acchi Shayari app download ki hai jisame 5000+ different shayari hindi me available hai , Ik baar install jarur kare \n\n ${appUri} \n\n\n Download Now !!! ",)
            type = "text/plain"
        }
        val chooser = Intent.createChooser(intent,"Share Via ")
        startActivity(chooser)
        return true
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so EventBus stops delivering to an activity that is
        // being destroyed.
        eventBus.unregister(this)
        mainBannerAd?.destroy()
        super.onDestroy()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.videoMenu -> {
                startActivity(Intent(this@MainActivity,VideoCategoryActivity::class.java))
            }
            R.id.imageMenu -> {
                startActivity(Intent(this@MainActivity,GEMainActivity::class.java))
            }
            // Same rating dialog as the toolbar menu, but without loading a banner.
            R.id.rateUs -> {
                val dialogView = layoutInflater.inflate(R.layout.rating_dialog,null)
                val dialog = AlertDialog.Builder(this@MainActivity)
                    .setView(dialogView).create()
                val notNow = dialogView.findViewById<TextView>(R.id.notNow)
                val rateNow = dialogView.findViewById<TextView>(R.id.rateNow)
                dialog.show()
                notNow.setOnClickListener {
                    dialog.dismiss()
                }
                rateNow?.setOnClickListener {
                    dialog.dismiss()
                    val appUri = Uri.parse("https://play.google.com/store/apps/details?id=${application.packageName}")
                    val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW,appUri),"Rate App 5 star ")
                    startActivity(intent)
                }
            }
            R.id.settingMenu -> {
                startActivity(Intent(this,SettingActivity::class.java))
            }
            R.id.shareApp -> {
                // Builds a shorter share message than shareApp and does not call it.
                val appUri = Uri.parse("https://play.google.com/store/apps/details?id=${application.packageName}")
                val intent = Intent(Intent.ACTION_SEND)
                intent.apply {
                    putExtra(Intent.EXTRA_TEXT,"Hi \uD83D\uDC4B \nDowload app for Latest Shayari, Quotes for different events and for different occasions. \n ${appUri}")
                    type = "text/plain"
                }
                val chooser = Intent.createChooser(intent,"Share Via ")
                startActivity(chooser)
            }
            R.id.moreApps -> {
                val developerPageUri = Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio")
                val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW,developerPageUri),"More Apps From US ")
                startActivity(intent)
            }
            R.id.contactUs -> {
                // The dialog copies a fixed contact address to the clipboard, confirms with a
                // toast and then closes itself.
                val dialogView = layoutInflater.inflate(R.layout.contactus_layout,null)
                val dialog = AlertDialog.Builder(this).setView(dialogView).create()
                val clipCopy = dialogView.findViewById<TextView>(R.id.clipCopy)
                clipCopy.setOnClickListener {
                    val clipboardManager = applicationContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("maiId","contact@mail.example")
                    clipboardManager.setPrimaryClip(clipData)
                    Toast.makeText(this, "ID Copy SuccessFully", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
                dialog.show()
            }
            R.id.checkUpdate -> {
                // Any exception from starting the chooser is shown as a toast and does not crash
                // the activity.
                try {
                    val appUri = Uri.parse("https://play.google.com/store/apps/details?id=${application.packageName}")
                    val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW,appUri),"Check for Update")
                    startActivity(intent)
                }catch (e: Exception){
                    Toast.makeText(this, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.bookmarkMenu -> {
                val intent = Intent(this@MainActivity,ShayariListActivity::class.java)
                intent.putExtra(Utils._ID,0)
                intent.putExtra("heading","Favorite List")
                startActivity(intent)
            }
        }
        // Runs for every item, handled or not, so the drawer always closes after a tap.
        binding.mainDrawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onBackPressed() {
        // Back closes an open drawer first. Only when the drawer is already closed does it show
        // the exit dialog.
        if (binding.mainDrawerLayout.isDrawerOpen(GravityCompat.START)){
            binding.mainDrawerLayout.closeDrawer(GravityCompat.START)
        }else{
            setUpAndShowExitDialog()
        }
    }

    /**
     * Reuses the notNow and rateNow ids in the exit layout. Here rateNow ends the activity with
     * finish, and notNow only closes the dialog.
     */
    fun setUpAndShowExitDialog(){
        val dialogView = layoutInflater.inflate(R.layout.exit_dialog,null)
        val dialog = AlertDialog.Builder(this@MainActivity)
            .setView(dialogView).create()
        val notNow = dialogView.findViewById<TextView>(R.id.notNow)
        val rateNow = dialogView.findViewById<TextView>(R.id.rateNow)
        val dialogBanner = dialogView.findViewById<MaxAdView>(R.id.dialogBanner)
        dialog.show()
        dialogBanner.loadAd()
        notNow.setOnClickListener {
            dialog.dismiss()
        }
        rateNow?.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    private fun check1stTime(){
    }

    private fun initializeAds() {
        // Do this before initializing SDK
        AppLovinPrivacySettings.setHasUserConsent(true, this);
        // These flags are fixed values passed on every launch, set before the SDK is initialized.
        AppLovinPrivacySettings.setDoNotSell(true, this);
        // Sets MAX as the mediation provider, which has to happen before initializeSdk.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The second ad SDK is initialized only inside the completion callback of
        // MobileAds.initialize, so it always starts after that one finishes.
        MobileAds.initialize(this) {
            AppLovinSdk.getInstance(this@MainActivity).initializeSdk {}
        }
    }

}
