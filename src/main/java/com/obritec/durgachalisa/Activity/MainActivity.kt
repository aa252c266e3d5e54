/*
 * Runs the app's home screen: a list of categories from a string array, a navigation drawer, a
 * toolbar menu and two native ad slots. onCreate opens the favorites database and fills the shared
 * favoriteList, then builds the list, wires the drawer and registers with EventBus. After that,
 * any FavorateEntity posted on the default bus reloads favorites. The toolbar menu and the drawer
 * both route to share, rate and settings actions. Native ads are requested only after Google
 * Mobile Ads finishes initializing, and onDestroy unregisters from the bus and destroys the stored
 * banner.
 */
package com.obritec.durgachalisa.Activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obritec.durgachalisa.Adapters.MainRecyclerviewAdapter
import com.obritec.durgachalisa.DataClass.MainModelClass
import com.obritec.newlovestatusinhindiapp.Database.FavorateEntity
import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.Utils
import com.obritec.durgachalisa.databinding.ActivityMainBinding
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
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
 * Implements the drawer's item listener itself; setUpDrawer registers this instance, so drawer
 * taps land in onNavigationItemSelected.
 */
class MainActivity : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener {
    companion object {
        /**
         * Assigned in onCreate; reading it before any MainActivity has been created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var favoriteDatabase: FavoriteDatabase
        val myscope = CoroutineScope(Dispatchers.IO + CoroutineName("logCor"))

        /**
         * Shared through the companion, so it outlives any one activity; getFavoriteList replaces
         * the reference rather than refilling the same list.
         */
        var favoriteList: MutableList<FavorateEntity> = mutableListOf()
        /**
         * onDestroy destroys whatever banner is held here, and the safe call skips it when none is
         * set.
         */
        var mainBannerAd: AdView? = null
    }
    lateinit var binding: ActivityMainBinding
    lateinit var shayariArray: Array<String>
    var timeShowRewardAd =0
    /**
     * Filled once by setupRecyclerview and handed to the adapter as the same list object.
     */
    var finalShayariList = mutableListOf<MainModelClass>()
    /**
     * Running id for list items, starting at 1 and left at size + 1 after setup.
     */
    var categoryNumber = 1

    val eventBus: EventBus = EventBus.getDefault()
    /**
     * Built once per activity and reused for the rewarded ad and both native ad loads.
     */
    val adRequest = AdRequest.Builder().build()


    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMainBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.mainToolbar)
        // Must run before getFavoriteList, whose coroutine reads this database.
        favoriteDatabase = FavoriteDatabase.getdatabase(applicationContext)
        // The parameter is never read, so passing null simply triggers a load at startup.
        getFavoriteList(null)

        setupRecyclerview()
        setUpDrawer()

        // EventBus needs the @Subscribe method on this class; registering the same instance twice
        // would throw, and onDestroy unregisters it.
        eventBus.register(this)
        Log.d(
            "Details",
            "details \n : usrname : ${SplashScreenActivity.username} \n " +
                    "fontfamily : ${SplashScreenActivity.defaultFont} \n " +
                    "showemoji : ${SplashScreenActivity.showEmoji}"
        )


        setUpGoogleAds()
    }

    private fun setUpDrawer() {
        val toggle = ActionBarDrawerToggle(
            this,
            binding.mainDrawerLayout,
            binding.mainToolbar,
            R.string.open_drawer,
            R.string.close_drawer
        )
        toggle.drawerArrowDrawable.color = ResourcesCompat.getColor(resources, R.color.white, theme)
        // syncState sets the icon to match the drawer's current open or closed state, and the
        // listener keeps it animating as the drawer slides.
        toggle.syncState()
        binding.mainDrawerLayout.addDrawerListener(toggle)
        binding.mainDrawerNavigation.setNavigationItemSelectedListener(this)
    }

    /**
     * With BACKGROUND mode, posts from the main thread are delivered on a bus background thread,
     * and other posts on the posting thread. The event's contents are ignored: any post causes a
     * full reload.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun getFavoriteList(data: FavorateEntity?) {
        // Empties the current list at once; the coroutine below then swaps in a new list from the
        // DAO.
        if (favoriteList.size > 0) {
            favoriteList.clear()
        }
        // lifecycleScope cancels the query if the activity is destroyed, and the IO dispatcher
        // keeps the database read off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            favoriteList = favoriteDatabase.getFavoriteDao().getAllData() as MutableList<FavorateEntity>
            // Toasts need the main thread, so the result check switches back before showing one.
            withContext(Dispatchers.Main) {
                if (favoriteList.isNotEmpty()) {
                    Toast.makeText(this@MainActivity, "favorite data found", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(this@MainActivity, "favorite Not found", Toast.LENGTH_SHORT)
                        .show()

                }
            }

        }
    }

    private fun setupRecyclerview() {
        // One list row is made for each entry in this resource array.
        shayariArray = resources.getStringArray(R.array.arati_category)
        // getImageArray sizes its list from shayariArray, so the array must be loaded first.
        var imageArray = getImageArray()

        // Position numbers start at 1 and pair with imageArray[categoryNumber - 1]; with three
        // categories the items get ids 1, 2, 3 and images 0, 1, 2. The counter is a field, so
        // calling this again without resetting it would index past the image list.
        for (shayari in shayariArray) {
            finalShayariList.add(
                MainModelClass(
                    shayari, imageArray[categoryNumber-1],categoryNumber
                )
            )
            categoryNumber++
        }
        val rvadapter = MainRecyclerviewAdapter(finalShayariList)
        binding.mainRecyclerview.apply {
            layoutManager = LinearLayoutManager(
                this@MainActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = rvadapter
        }
    }

    /**
     * @return image array as  drawable to set in line drawable
     */
    private fun getImageArray(): MutableList<Drawable> {
         var drawableList = mutableListOf<Drawable>()
         // The inclusive range 1..size adds exactly one drawable per category; an empty array
         // gives an empty list.
         for ( i in 1..shayariArray.size){
            // Every row gets the same drawable; the non-null assertion throws if the resource
            // cannot be loaded.
            var img = ResourcesCompat.getDrawable(resources,R.drawable.all_god,theme)!!
             drawableList.add(img)
         }

       return  drawableList

    }



    /**
     *  options menu
     */

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = MenuInflater(this)
        inflater.inflate(R.menu.main_menu, menu)
        // Returning true makes the inflated menu show.
        return true
    }


    /**
     * options menu clicklistener
     */
         override fun onOptionsItemSelected(item: MenuItem): Boolean {
           // Ids with no branch fall through to the return below, so every item still counts as
           // handled.
           when (item.itemId) {
                R.id.shareApp -> {
                    // The share menu entry loads and shows a rewarded ad, then opens the share
                    // chooser.
                    Utils.LoadAndshowRewardAD("ca-app-pub-0000000000000000/0000000000",this,adRequest)
                    shareApp()
                }
            R.id.rateUs ->{
                val rateDialogView = layoutInflater.inflate(R.layout.rating_dialog,null)
                val dialog = AlertDialog.Builder(this@MainActivity)
                    .setView(rateDialogView)
                    .create()

                val notNow = rateDialogView.findViewById<TextView>(R.id.notNow)
                val rateNow = rateDialogView.findViewById<TextView>(R.id.rateNow)
                // Listeners are attached after show(), but before any click can be dispatched to
                // the dialog.
                dialog.show()

                notNow.setOnClickListener {
                    dialog.dismiss()
                }
                rateNow?.setOnClickListener(View.OnClickListener {
                    dialog.dismiss()
                    // Built from the running package name, so the link points to this build's own
                    // store listing.
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + application.packageName)

                    startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, uri),"Rate App 5 star " ))

                })


            }
            R.id.settingMenu -> {
                startActivity(Intent(this,SettingActivity::class.java))
            }


            }
        return true
    }

     /**
      * Always returns true; the caller ignores the result.
      */
     private fun shareApp() : Boolean{
       val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + application.packageName)

        val intent: Intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Hello Dear, \n Maine playstore per ik bahut acchi app download ki hai jisame 50 different Bhagwan ji ki Chalisa hindi me available hai , Ik baar install jarur kare \n\n ${uri} \n\n\n Download Now !!! "
        )
        // The plain-text type limits the chooser to targets that accept text.
        intent.type = "text/plain"
        val chooser = Intent.createChooser(intent, "Share Via ")
        startActivity(chooser)
           return true
    }

    override fun onDestroy() {
        // Stops deliveries to a destroyed activity and releases the bus's reference to it.
        eventBus.unregister(this)
        mainBannerAd?.destroy()
        super.onDestroy()
    }


    /**
     * Drawer menu click handler
     * */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handles the drawer's items; share here builds its own intent with a different message
        // and shows no rewarded ad.
        when (item.itemId) {
            R.id.bookmarkMenu -> {
                val bookmarkIntent = Intent(this, ShayariListActivity::class.java)
                // Opens the list screen with _id 1 and a fixed heading for the favorites entry.
                bookmarkIntent.putExtra("_id",1)
                bookmarkIntent.putExtra("heading","Favorite List")
                startActivity(bookmarkIntent)
            }
            R.id.settingMenu ->{
                startActivity(Intent(this,SettingActivity::class.java))
            }
            R.id.shareApp -> {
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + application.packageName)

                val intent: Intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hello Dear, \n Maine playstore per ik bahut acchi Chalisa app download ki hai jisame 60 different Hindu Bhagawan ki Aarti hindi me available hai , Ik baar install jarur kare \n\n ${uri} \n\n\n Download Now !!! "
                )
                intent.type = "text/plain"
                val chooser = Intent.createChooser(intent, "Share Via ")
                startActivity(chooser)
            }
            R.id.moreApps ->{
               // The target address comes from a string resource, not from the package name.
               var myAppLink =  getString(R.string.developer_app_link)
                val uri = Uri.parse(myAppLink)

                startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, uri),"More Apps From US " ))


            }
            R.id.rateUs ->{
                var rateDialogView = layoutInflater.inflate(R.layout.rating_dialog,null)
                var dialog = AlertDialog.Builder(this@MainActivity)
                    .setView(rateDialogView)
                    .create()

                var notNow = rateDialogView.findViewById<TextView>(R.id.notNow)
                var rateNow = rateDialogView.findViewById<TextView>(R.id.rateNow)
                dialog.show()

                notNow.setOnClickListener {
                    dialog.dismiss()
                }
                rateNow?.setOnClickListener(View.OnClickListener {
                    dialog.dismiss()
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + application.packageName)

                    startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, uri),"Rate App 5 star " ))

                })




            }
        }

        //   close drawer after handling the selection
        binding.mainDrawerLayout.closeDrawer(GravityCompat.START)
        // Returning true shows the tapped item as selected in the drawer.
        return true
    }

    /* on back pressed close drawer if open*/
    override fun onBackPressed() {
        //   close drawer if and only if the open  drawer
        if (binding.mainDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            // Back first closes an open drawer, and only leaves the screen when the drawer is
            // already closed.
            binding.mainDrawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    private fun setUpGoogleAds() {
        Log.d("TAG", "inside google ads ")
        // The callback runs once SDK initialization completes, so both native requests wait for
        // it.
        MobileAds.initialize(this) {
            setUpNativeAd()
            setUpSmallNativeAd()
        }
    }



    fun setUpNativeAd() {

        // Each loaded ad is bound into the googlemainBigNative view.
        val adLoader = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { nativeAd: NativeAd ->
                binding.googlemainBigNative.setNativeAd(nativeAd)
            }
            .withAdListener(object : AdListener() {
                // Failures are only logged; there is no retry, and the view keeps whatever it
                // showed before.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("TAG", "Native code error: ")

                }
            })
            .build()
        adLoader.loadAd(adRequest)

    }

    fun setUpSmallNativeAd() {
        // Binds its ad into the same googlemainBigNative view, so whichever of the two loads
        // finishes last is the one shown.
        val adLoader = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { nativeAd: NativeAd ->
                binding.googlemainBigNative.setNativeAd(nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("TAG", "Native code error: ")

                }
            })
            .build()
        adLoader.loadAd(adRequest)

    }





}
