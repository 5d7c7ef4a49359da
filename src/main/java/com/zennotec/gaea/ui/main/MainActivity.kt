/*
 * Hosts the app's navigation graph and the chrome around it: toolbar, bottom navigation and a side
 * drawer whose menu is assembled from injected providers. A destination-changed listener decides,
 * per destination id, which chrome is visible, and may redirect a logged-in user who has no saved
 * Pulse device to device discovery. Drawer items either navigate or trigger one of three activity
 * actions: logout over the network, CSV export through the system document picker, or the feedback
 * screen. Export subscriptions live in one CompositeDisposable that is cleared on pause, and the
 * monitor service is started on each start when location permission allows.
 */
package com.zennotec.gaea.ui.main

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.CreateDocument
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import com.zennotec.gaea.R
import com.zennotec.gaea.domain.device.entity.DeviceType
import com.zennotec.gaea.service.ApiErrorUtils
import com.zennotec.gaea.service.ConnectServiceProvider
import com.zennotec.gaea.service.LogoutRequest
import com.zennotec.gaea.service.TokenStore2
import com.zennotec.gaea.ui.feedback.FeedbackActivity
import com.zennotec.gaea.ui.measurement.service.MonitorService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import common.ServiceCloseListener
import common.animateVisibility
import common.showMessage
import app.devices.DiscoverDevicesFragmentArgs
import events.ModelConfigurationEntity
import exporter.MeasurementExporter
import app.features.PulseFeatures
import io.reactivex.BackpressureStrategy
import app.logging.Logger
import menu.DrawerMenuProvider
import model.User
import app.measurement.source.UserRepository
import rx.addTo
import rx.asSingle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody

class MainActivity : MainActivityBase() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var tokenStore: TokenStore2

    @Inject
    lateinit var serviceProvider: ConnectServiceProvider

    @Inject
    lateinit var measurementExporterProvider: Provider<MeasurementExporter>

    @Inject
    lateinit var pulseFeatures: PulseFeatures

    @Inject
    lateinit var serviceCloseListener: ServiceCloseListener

    @Inject
    lateinit var analytics: Analytics

    /**
     * Dagger multibinding set; the wildcard suppression lets the injected Set<DrawerMenuProvider>
     * match the bound type, and each provider contributes one menu resource in setUpMainView.
     */
    @Inject
    lateinit var drawerMenuProviders: Set<@JvmSuppressWildcards DrawerMenuProvider>

    /**
     * Built on first access, which happens the first time the drawer opens, so the repository
     * stream is not subscribed before then.
     */
    private val userLiveData: LiveData<User> by lazy {
        createUserLiveData()
    }

    private val drawerListener = object : DrawerLayout.DrawerListener {
        // Each opening adds an observer bound to this activity's lifecycle that writes the user's
        // name and id into the drawer header views.
        override fun onDrawerOpened(drawerView: View) {
            userLiveData.observe(
                this@MainActivity,
                Observer { user ->
                    findViewById<TextView>(R.id.card_name).text = user.name
                    findViewById<TextView>(R.id.card_id).text = user.id.toString()
                },
            )
        }

        override fun onDrawerSlide(
            drawerView: View,
            slideOffset: Float,
        ) {
        }

        override fun onDrawerClosed(drawerView: View) {
        }

        override fun onDrawerStateChanged(newState: Int) {
        }
    }

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val feedbackLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onExportActivityResult(result)
        }

    /**
     * Takes a suggested file name and delivers the chosen document Uri, or null when the picker is
     * cancelled.
     */
    private val csvExportLauncher =
        registerForActivityResult(CreateCsvDocumentContract()) { uri ->
            onExportUriSelected(uri)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With readAgain false the XML defaults are written only if they were never applied
        // before, so existing user choices are kept; this file name has no user id suffix, unlike
        // the per-user file read in isDeviceConfigured.
        PreferenceManager.setDefaultValues(this, "com.zennotec.gaea.user.settings", MODE_PRIVATE, R.xml.preferences, false)

        // The theme must be set before super.onCreate and setContentView so inflated views pick it
        // up.
        setTheme(R.style.Theme_ZennoTecPulse)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        // Valid only after setContentView, since the nav host fragment is created from the
        // inflated layout.
        val navController = getNavController()

        setUpMainView(navController)

        navigateToMeasure()
    }

    /**
     * Opens the measure screen when no user is logged in.
     */
    private fun navigateToMeasure() {
        // Logged-out users are sent straight to the measure flow through the global action;
        // logged-in users stay on the graph's start destination.
        if (!isLoggedIn()) {
            val navController = getNavController()
            val direction =
                androidx.navigation.ActionOnlyNavDirections(R.id.action_global_measure)

            navController.navigate(direction)
        }
    }

    override fun onPause() {
        super.onPause()
        // Disposes every subscription added so far, so an export still running when the activity
        // pauses never reaches onExportSaved.
        disposables.clear()
    }

    override fun onStart() {
        super.onStart()

        // Registered on each start and unregistered in onStop, keeping the two calls paired across
        // the visible lifetime.
        serviceCloseListener.register(this)

        // On Android 12 and later the foreground monitor service is not started without fine
        // location permission; the listener registration above still happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if ((
                    checkSelfPermission(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                    ) != PackageManager.PERMISSION_GRANTED
                )
            ) {
                Logger.error("Location permissions are not granted")

                return
            }
        }

        val startIntent = MonitorService.createStartIntent(this)

        ContextCompat.startForegroundService(this, startIntent)
    }

    override fun onStop() {
        super.onStop()
        serviceCloseListener.unregister(this)
    }

    private fun setLoadingVisible(visible: Boolean) {
        // The loading layout and the nav host are toggled in opposite directions with the system
        // short animation duration, so one hides as the other shows.
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)
        val mainLayout = findViewById<View>(R.id.main_layout)
        mainLayout.animateVisibility(visible, shortAnimTime)

        val navHostFragment = findViewById<View>(R.id.nav_host_container)
        navHostFragment.animateVisibility(!visible, shortAnimTime)
    }

    private fun createUserLiveData(): LiveData<User> {
        // LATEST keeps only the newest user when the consumer falls behind; the LiveData
        // subscribes while it has active observers.
        return LiveDataReactiveStreams.fromPublisher(
            userRepository
                .observeErrors()
                .toFlowable(BackpressureStrategy.LATEST),
        )
    }

    private fun getRootDestinationIds(): List<Int> {
        return listOf(
            R.id.launcherFragment,
            R.id.login_dest,
            R.id.splashFragment,
            R.id.legalFragment,
            R.id.calibrate_dest,
        )
    }

    private fun getMeasureDestinationIds(): List<Int> {
        return listOf(
            R.id.action_global_measure,
            R.id.guidedMeasureFragment,
            R.id.new_predictionFragment,
            R.id.predictionFragment,
            R.id.measurementSummaryFragment,
            R.id.dewTempFragment,
            R.id.measureListBaseQuestionFragment,
            R.id.nav_measure,
        )
    }

    private fun getHistoryDestinationIds(): List<Int> {
        return listOf(R.id.nav_export)
    }

    private fun getSettingsDestinationIds(): List<Int> {
        return listOf(R.id.nav_new_settings_dest, R.id.privacySettingsFragment, R.id.seeDataFragment)
    }

    private fun getHelpDestinationIds(): List<Int> {
        return listOf(
            R.id.nav_help,
        )
    }

    private fun getDetailDestinationIds(): List<Int> {
        return listOf(
            R.id.deviceDetailsFragment,
            R.id.ssidAuthenticationFragment,
            R.id.ssidConfirmationFragment,
            R.id.measurementDetailFragment,
        )
    }

    private fun getHiddenDestinationIds(): List<Int> {
        // Union of five lists; any destination in it gets no toolbar, bottom bar or drawer view in
        // updateChromeVisibility.
        return getRootDestinationIds() + getMeasureDestinationIds() + getHistoryDestinationIds() + getHelpDestinationIds() + getSettingsDestinationIds()
    }

    private fun isLoggedIn(): Boolean {
        return userRepository.getUserId() != null
    }

    /**
     * Returns true when no user is logged in or a Pulse device is saved for the user;
     * otherwise navigates away and returns false.
     */
    private fun isDeviceConfigured(): Boolean {
        if (!isLoggedIn()) {
            return true
        }

        // Settings are stored per user: for user id 42 the file read is
        // "com.zennotec.gaea.user.settings42".
        val preferences =
            getSharedPreferences(
                "com.zennotec.gaea.user.settings" + userRepository.getUserId(),
                Context.MODE_PRIVATE,
            )
        val pulseSsid = preferences.getString(DeviceType.Pulse.toString(), null)

        // A missing or blank SSID counts as unconfigured, which navigates to device discovery and
        // returns false, so callers must stop their own work.
        if (pulseSsid.isNullOrBlank()) {
            val navController = getNavController()

            navController.navigate(R.id.action_global_discoverDevices)

            return false
        }

        return true
    }

    private fun onExportActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            showMessage(this, getString(R.string.feedback_send_success))
        }
    }

    private fun getNavController(): NavController {
        // Throws if the container holds no NavHostFragment, so this precondition ties every caller
        // to the activity_main layout.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

        return navHostFragment.navController
    }

    private fun onDrawerItemSelected(
        item: MenuItem,
        navController: NavController,
        drawerLayout: DrawerLayout,
    ): Boolean {
        // Three ids run activity actions; every other item is matched to a graph destination with
        // the same id.
        when (item.getItemId()) {
            R.id.logout_dest -> logout()
            R.id.export_dest -> exportData()
            R.id.reportIssueFragment -> openFeedback()
            else -> NavigationUI.onNavDestinationSelected(item, navController)
        }
        // Drawers close after any item, and returning true marks the item as the selected one.
        drawerLayout.closeDrawers()
        return true
    }

    private fun setupToolbar(
        toolbar: Toolbar,
        navController: NavController,
        appBarConfiguration: AppBarConfiguration,
    ) {
        setSupportActionBar(toolbar)
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)

        // Replaces the click handler NavigationUI installed, so up presses go through onNavigateUp
        // instead.
        toolbar.setNavigationOnClickListener { view: View ->
            onNavigateUp(appBarConfiguration, navController, view)
        }
    }

    private fun onNavigateUp(
        appBarConfiguration: AppBarConfiguration,
        navController: NavController,
        view: View,
    ) {
        // At a top-level destination, or when no fragment has an enabled back callback,
        // NavigationUI handles it (opening the drawer or popping); otherwise the press is sent to
        // the back dispatcher so the fragment's callback can intercept it.
        if (appBarConfiguration.topLevelDestinations.contains(
                navController.currentDestination?.id,
            ) ||
            !onBackPressedDispatcher.hasEnabledCallbacks()
        ) {
            NavigationUI.navigateUp(navController, appBarConfiguration)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setUpMainView(navController: NavController) {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.addDrawerListener(drawerListener)

        // Destinations in this set show the drawer toggle instead of an up arrow.
        val topLevelDestinations =
            setOf(
                R.id.new_measurementsFragment,
                R.id.discoverDevices,
                R.id.deviceExplorerFragment,
                R.id.deviceDetailsFragment,
            )

        // Returning false means nothing further happens when navigateUp cannot go up.
        val fallbackOnNavigateUpListener = AppBarConfiguration.OnNavigateUpListener { false }

        val appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinations)
                .setOpenableLayout(drawerLayout)
                .setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener)
                .build()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, navController, appBarConfiguration)

        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        bottomNavigationView.setupWithNavController(navController)

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener { item: MenuItem ->
            onDrawerItemSelected(item, navController, drawerLayout)
        }

        // Each provider's menu is inflated into the same NavigationView menu, adding its items to
        // those already there.
        drawerMenuProviders
            .map { it.menuResource() }
            .toList()
            .forEach { navigationView.inflateMenu(it) }

        navController.addOnDestinationChangedListener { _, destination, arguments ->
            updateChromeVisibility(toolbar, bottomNavigationView, navigationView, destination, arguments)
        }
    }

    /**
     * Shows or hides the toolbar, bottom navigation and drawer menu for the given destination.
     */
    private fun updateChromeVisibility(
        toolbar: Toolbar,
        bottomNavigationView: BottomNavigationView,
        navigationView: NavigationView,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Any open soft keyboard is hidden on every destination change, before the visibility
        // rules run.
        val currentFocus = currentFocus

        currentFocus?.let { hideKeyboard(it) }

        val destinationId = destination.id

        // Branch order matters: a destination present in both the hidden list and another list is
        // always hidden.
        if (getHiddenDestinationIds().contains(destinationId)) {
            toolbar.visibility = View.GONE
            bottomNavigationView.visibility = View.GONE
            navigationView.visibility = View.GONE
        } else if (destinationId == R.id.prediction) {
            toolbar.visibility = View.VISIBLE
            bottomNavigationView.visibility = View.GONE
            navigationView.visibility = View.GONE
        } else if (getDetailDestinationIds().contains(destinationId)) {
            toolbar.visibility = View.VISIBLE
            bottomNavigationView.visibility = View.GONE
            navigationView.visibility = View.VISIBLE

            // The destination's arguments are read through the discover-devices argument class; a
            // null bundle skips this and leaves the navigation icon alone.
            val discoverDevicesArgs =
                arguments?.let {
                    DiscoverDevicesFragmentArgs.fromBundle(it)
                }

            if (discoverDevicesArgs?.showActionDrawer == true) {
                toolbar.navigationIcon = null
            }
        } else if (listOf(R.id.new_measurementsFragment, R.id.deviceExplorerFragment).contains(
                destinationId,
            )
        ) {
            // If the check navigates to discovery it returns early without touching visibility;
            // that navigation fires this listener again for the discovery destination.
            if (!isDeviceConfigured()) {
                return
            }

            toolbar.visibility = View.VISIBLE
            bottomNavigationView.visibility = View.VISIBLE
            navigationView.visibility = View.VISIBLE
        } else {
            toolbar.visibility = View.VISIBLE
            bottomNavigationView.visibility = View.VISIBLE
            navigationView.visibility = View.VISIBLE
        }
    }

    private fun hideKeyboard(view: View) {
        (
            view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        ).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun exportData() {
        analytics.logEvent(ModelConfigurationEntity())

        csvExportLauncher.launch(createCsvFileName())
    }

    private fun createCsvFileName(): String {
        // Locale.US keeps the digits ASCII on any device locale; the pattern gives eight digits, a
        // hyphen and six digits, so names are "pulse-data-", 15 characters, then ".csv".
        val timestamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())

        return "pulse-data-$timestamp.csv"
    }

    private fun onExportUriSelected(uri: Uri?) {
        // A null Uri means the user cancelled the picker, so nothing is exported.
        if (uri == null) {
            return
        }

        exportToUri(uri)
    }

    private fun exportToUri(uri: Uri?) {
        // The feature flag picks a Snackbar (which can later offer an Open action) or a plain
        // Toast; the same flag is checked again in showExportResult.
        if (pulseFeatures.isEnableOpenExportFile()) {
            Snackbar.make(findViewById(R.id.container), R.string.export_data_exporting, Snackbar.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, R.string.export_data_exporting, Toast.LENGTH_SHORT).show()
        }

        // A fresh exporter is requested from the provider for each export.
        val mapper = measurementExporterProvider.get()
        val exportSingle = mapper.export(uri).asSingle()

        // Only the success value is handled here; the subscription is added to disposables and so
        // ends on the next onPause.
        exportSingle
            .subscribe { saved ->
                onExportSaved(uri, saved)
            }.addTo(disposables)
    }

    private fun onExportSaved(
        uri: Uri?,
        saved: Boolean,
    ) {
        showExportResult(saved, uri)
    }

    private fun showExportResult(
        saved: Boolean,
        uri: Uri?,
    ) {
        // Saved true means the file was written; false shows the no-data message and never offers
        // the Open action.
        val message = if (saved) R.string.export_data_complete else R.string.export_data_no_data

        if (pulseFeatures.isEnableOpenExportFile()) {
            val snackbar =
                Snackbar.make(
                    findViewById(R.id.container),
                    message,
                    Snackbar.LENGTH_LONG,
                )

            if (saved) {
                snackbar.setAction(R.string.export_data_open) { view: View ->
                    openExportedFile(uri, view)
                }
            }

            snackbar.show()
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openExportedFile(
        uri: Uri?,
        view: View,
    ) {
        // Reached only from the Open action, which is added only when saved is true for a non-null
        // picked Uri, so the assertion holds on that path.
        viewFile(uri!!)
    }

    private fun viewFile(uri: Uri) {
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                // The MIME type comes from the content provider behind the Uri, and the read grant
                // lets the receiving app open a content Uri it has no permission for.
                setDataAndType(uri, contentResolver.getType(uri))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

        startActivity(intent)
    }

    private fun logout() {
        // The loading view stays up until one of onLogoutSuccess or onLogoutFailure hides it.
        setLoadingVisible(true)

        val logoutRequest = LogoutRequest(tokenStore.getRefreshToken(), tokenStore.getDeviceToken())
        val connectService = serviceProvider.getConnectService()
        val call = connectService.logout(logoutRequest)

        // Runs asynchronously; on Android Retrofit delivers these callbacks on the main thread by
        // default, which the UI calls in the handlers rely on.
        call.enqueue(
            object : Callback<ResponseBody> {
                override fun onFailure(
                    call: Call<ResponseBody>,
                    t: Throwable,
                ) {
                    onLogoutFailure(t.message)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>,
                ) {
                    if (response.isSuccessful) {
                        onLogoutSuccess()

                        return
                    }

                    val code = response.code()
                    val message = response.message()

                    // Codes that ApiErrorUtils.isClientErrorCode accepts still complete the logout
                    // locally; other failures keep the session.
                    if (ApiErrorUtils.isClientErrorCode(code)) {
                        onLogoutSuccess()
                    } else {
                        onLogoutFailure(message)
                    }
                }
            },
        )
    }

    private fun openFeedback() {
        val intent =
            Intent(this@MainActivity, FeedbackActivity::class.java)

        feedbackLauncher.launch(intent)
    }

    fun onLogoutSuccess() {
        Logger.info("Logged out")

        // Local state is torn down in order: stop the monitor service, drop tokens, reset the user
        // repository, then show the confirmation screen.
        startService(MonitorService.createStopIntent(this))

        tokenStore.clear()

        userRepository.reset()

        getNavController().navigate(R.id.logoutConfirmedFragment)

        setLoadingVisible(false)
    }

    fun onLogoutFailure(message: String?) {
        Logger.error("Logout failed with message: $message")

        // Tokens and user data are kept, so the user stays logged in after a failed logout.
        setLoadingVisible(false)

        Toast.makeText(this, R.string.logout_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the create-document intent from the suggested name, then forces the CSV type and
     * CATEGORY_OPENABLE so the picker returns a Uri that can be opened as a stream.
     */
    private class CreateCsvDocumentContract : CreateDocument("text/csv") {
        override fun createIntent(
            context: Context,
            input: String,
        ): Intent {
            return super.createIntent(context, input)
                .setType("text/csv")
                .addCategory(Intent.CATEGORY_OPENABLE)
        }
    }
}
