/*
 * Dashboard for the house-scanning employee: it shows the user's name, a duty switch, a menu grid
 * and a floating menu for language, privacy policy and logout, and it keeps a running GPS fix.
 * Clicks go to EmpDashboardViewModel, which answers with EmpDashboardEvent values; onCreate
 * collects these and onEvent carries them out by navigating, showing toasts, sending punches with
 * the latest coordinates or starting and stopping GisLocationService. The duty switch and its
 * label follow the view model's duty flow, not their own click state. Latitude and longitude stay
 * null until the first location fix arrives.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.location.GisLocationService
import com.talnetro.kotlinsbalibrary.common.ui.login.LoginActivity
import com.talnetro.kotlinsbalibrary.common.ui.userDetails.viewmodel.UserDetailsViewModel
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.common.utils.TurnOnGps
import com.talnetro.kotlinsbalibrary.common.utils.dialogs.AlertMessageDialog
import com.talnetro.kotlinsbalibrary.common.utils.dialogs.LanguageBottomSheet
import com.talnetro.kotlinsbalibrary.common.utils.dialogs.openPrivacyPolicy
import com.talnetro.kotlinsbalibrary.databinding.EmpActivityDashboardBinding
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardAdapter
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardMenu
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpGcDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpHouseOnMapDao
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpGcRepository
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent
import com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory.EmpHistoryActivity
import com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner.EmpQrScannerActivity
import com.talnetro.kotlinsbalibrary.housescanify.ui.empSyncOffline.EmpSyncOfflineActivity
import com.talnetro.kotlinsbalibrary.housescanify.ui.mapsActivity.MapsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class EmpDashboardActivity : Hilt_EmpDashboardActivity(), DashboardAdapter.MenuItemClickedInterface {

    /**
     * Set in onCreate before location updates start, so setLocation can safely touch it.
     */
    private lateinit var binding: EmpActivityDashboardBinding

    val viewModel: EmpDashboardViewModel by viewModels()
    /**
     * Used only to read the signed-in user's name from Room.
     */
    private val userDetailsViewModel: UserDetailsViewModel by viewModels()

    /**
     * Supplies the count of offline houses that showAlertDialog passes to the view model.
     */
    @Inject
    lateinit var empGcDao: EmpGcDao

    @Inject
    lateinit var houseOnMapDao: EmpHouseOnMapDao

    @Inject
    lateinit var empHouseOnMapDao: EmpHouseOnMapDao

    @Inject
    lateinit var archivedDao: ArchivedDao

    @Inject
    lateinit var empGcRepository: EmpGcRepository

    /**
     * Holds the most recently shown dialog so that events can dismiss it; each showAlertDialog
     * replaces it.
     */
    private var alertDialog: AlertMessageDialog? = null
    /**
     * Kept so that the language sheet can be dismissed before the activity is recreated.
     */
    private var languageBottomSheet: LanguageBottomSheet? = null
    /**
     * Decimal string from the latest fix, or null until the first one; onDutyToggleClicked treats
     * null as still fetching.
     */
    private var latitude: String? = null
    private var longitude: String? = null

    /**
     * Result of the location-settings prompt started by TurnOnGps; updates restart only when the
     * user accepts.
     */
    private val resolutionForResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        if (it.resultCode == RESULT_OK) startLocationUpdates()
    }

    /**
     * Runs once the permission dialog closes, then requests location updates.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { startLocationUpdates() }

    /**
     * Created on first use, either by startLocationUpdates or by onDestroy.
     */
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }

    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // Keeps only the newest location in the batch and skips a null result.
            result.lastLocation?.let { setLocation(it) }
        }
    }

    /**
     * Lazy so that getString runs after the activity has resources. mapOf keeps insertion order,
     * so the grid shows these four entries in this order and onMenuItemClicked finds each action
     * by its key.
     */
    private val menus by lazy {
        mapOf(
            DashboardMenu(getString(R.string.scan_qr_code), android.R.drawable.ic_menu_camera) to {
                // Reads the duty flag once; the scanner opens only if the view model then emits
                // NavigateToEmpQrScreen.
                lifecycleScope.launch { viewModel.onQrMenuClicked(viewModel.isUserDutyOnFlow().first()) }
            },
            DashboardMenu(getString(R.string.sync_offline), android.R.drawable.ic_popup_sync) to
                    { startActivity(Intent(this, EmpSyncOfflineActivity::class.java)) },
            DashboardMenu(getString(R.string.work_history), android.R.drawable.ic_menu_recent_history) to
                    { startActivity(Intent(this, EmpHistoryActivity::class.java)) },
            DashboardMenu(getString(R.string.houses_on_map), android.R.drawable.ic_dialog_map) to
                    { startActivity(Intent(this, MapsActivity::class.java)) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmpActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            // The user id is read once, and the Room query for that id is then observed, so later
            // name changes appear; a null row leaves the text as it is.
            val userId = viewModel.userDataStore.getUserEssentials.first().userId
            userDetailsViewModel.getUserDetailsFromRoom(userId).collect { userData ->
                if (userData != null) binding.userFullName.text = userData.name
            }
        }
        // This collection runs until the activity is destroyed, so events emitted while it is
        // stopped are still handled.
        lifecycleScope.launch { viewModel.empDashboardEventsFlow.collect(::onEvent) }
        lifecycleScope.launch {
            // The only code that sets the switch's checked state from data, which is why a click
            // on it is undone right away.
            viewModel.isUserDutyOnFlow().collect {
                binding.userAttendanceToggle.isChecked = it
                binding.userAttendanceStatus.setText(if (it) R.string.on_duty else R.string.off_duty)
            }
        }
        // The adapter receives the menu keys in map order, and this activity handles their clicks.
        binding.dashboardRecyclerView.adapter = DashboardAdapter(menus.keys.toList()).also { it.setListener(this) }
        binding.userAttendanceToggle.setOnClickListener { onDutyToggleClicked() }
        // Opens the floating menu when the backdrop is hidden, and closes it otherwise.
        binding.addFab.setOnClickListener { showFabMenu(binding.transparentWhiteBg.visibility != View.VISIBLE) }
        binding.transparentWhiteBg.setOnClickListener { showFabMenu(false) }
        // setFabMenuClick closes the menu before running the action. The language sheet gets the
        // saved language id and calls saveLanguage with the user's choice.
        setFabMenuClick(binding.fabLanguage) {
            lifecycleScope.launch {
                languageBottomSheet = LanguageBottomSheet(
                    this@EmpDashboardActivity, viewModel.currentLanguage.first().languageId, viewModel::saveLanguage
                ).apply { show() }
            }
        }
        setFabMenuClick(binding.fabPrivacyPolicy) { openPrivacyPolicy(this) }
        setFabMenuClick(binding.fabLogout) {
            // The string confirmLogout comes back to the view model as dialogType when the user
            // taps yes.
            showAlertDialog(R.string.logout_confirmation_title, R.string.logout_confirmation_msg, "confirmLogout")
        }
        // The GPS overlay stays until setLocation receives the first fix.
        binding.gpsProgressLayout.visibility = View.VISIBLE
        if (CommonUtils.hasLocationPermission(this)) startLocationUpdates()
        else locationPermissionLauncher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    override fun onDestroy() {
        // Stops updates before teardown so the callback no longer writes to this activity.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    override fun onMenuItemClicked(menuItem: DashboardMenu) {
        // An item that is not in the map does nothing.
        menus[menuItem]?.invoke()
    }

    private fun onEvent(event: EmpDashboardEvent) {
        when (event) {
            is EmpDashboardEvent.NavigateToEmpQrScreen -> startActivity(Intent(this, EmpQrScannerActivity::class.java))
            is EmpDashboardEvent.NavigateToLoginScreen -> {
                // The dialog is closed before leaving, and finish removes the dashboard from the
                // back stack.
                alertDialog?.dismiss()
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
            is EmpDashboardEvent.ShowWarningMessage -> CustomToast.showWarningToast(this, getString(event.resourceId))
            is EmpDashboardEvent.TurnGpsOn -> TurnOnGps.gpsStatusCheck(this, resolutionForResult)
            is EmpDashboardEvent.TurnDutyOn -> {
                // The switch stays disabled until EnableDutyToggle arrives, which blocks double
                // punches; null coordinates are sent as empty strings.
                binding.userAttendanceToggle.isEnabled = false
                viewModel.saveInPunchDetails(latitude.orEmpty(), longitude.orEmpty())
            }
            is EmpDashboardEvent.TurnDutyOff -> {
                binding.userAttendanceToggle.isEnabled = false
                viewModel.saveOutPunchDetails(latitude.orEmpty(), longitude.orEmpty())
            }
            is EmpDashboardEvent.EnableDutyToggle -> binding.userAttendanceToggle.isEnabled = true
            is EmpDashboardEvent.ShowAlertDialog ->
                showAlertDialog(event.titleResourceId, event.messageResourceId, event.dialogType)
            is EmpDashboardEvent.DismissAlertDialogFrag -> alertDialog?.dismiss()
            is EmpDashboardEvent.RestartDashboardActivity -> lifecycleScope.launch {
                languageBottomSheet?.dismiss()
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(viewModel.currentLanguage.first().languageId))
                recreate()
            }
            is EmpDashboardEvent.ShowProgressBar -> binding.progressBar.visibility = View.VISIBLE
            is EmpDashboardEvent.HideProgressBar -> binding.progressBar.visibility = View.GONE
            is EmpDashboardEvent.ShowFailureMessage -> CustomToast.showErrorToast(this, event.msg)
            is EmpDashboardEvent.ShowResponseErrorMessage -> CustomToast.showApiMessage(this, event.msg, event.msgMr, true)
            is EmpDashboardEvent.ShowResponseSuccessMessage -> CustomToast.showApiMessage(this, event.msg, event.msgMr, false)
            is EmpDashboardEvent.StartLocationTracking ->
                ContextCompat.startForegroundService(this, Intent(this, GisLocationService::class.java))
            is EmpDashboardEvent.StopLocationTracking -> stopService(Intent(this, GisLocationService::class.java))
        }
    }

    private fun onDutyToggleClicked() {
        val isChecked = binding.userAttendanceToggle.isChecked
        binding.userAttendanceToggle.isChecked = !isChecked
        val isGpsOn = (getSystemService(LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isInternetOn = CommonUtils.isInternetOn(this)
        if (isChecked && isGpsOn && isInternetOn && latitude == null) {
            CustomToast.showWarningToast(this, getString(R.string.fetching_location))
            return
        }
        lifecycleScope.launch { viewModel.onDutyToggleClicked(isInternetOn, isGpsOn, isChecked) }
    }

    /**
     * On yes, it passes dialogType, the offline row count read at that moment and the current duty
     * flag to the view model.
     */
    private fun showAlertDialog(titleResourceId: Int, messageResourceId: Int, dialogType: String) {
        alertDialog = AlertMessageDialog(this, titleResourceId, messageResourceId) {
            lifecycleScope.launch {
                viewModel.onAlertDialogYesBtnClicked(dialogType, empGcDao.getRowCount(), viewModel.isUserDutyOnFlow().first())
            }
        }.apply { show() }
    }

    /**
     * setLocation also receives each fix through CommonUtils.
     */
    private fun startLocationUpdates() =
        CommonUtils.requestLocationUpdates(this, fusedLocationClient, locationCallback, ::setLocation)

    /**
     * Coordinates are stored as strings, ready for punch requests, and the GPS overlay is hidden.
     */
    private fun setLocation(location: Location) {
        latitude = location.latitude.toString()
        longitude = location.longitude.toString()
        binding.gpsProgressLayout.visibility = View.GONE
    }

    /**
     * The menu closes first so that it never stays open behind the action's screen or dialog.
     */
    private fun setFabMenuClick(fab: View, action: () -> Unit) = fab.setOnClickListener {
        showFabMenu(false)
        action()
    }

    /**
     * The backdrop's visibility doubles as the open or closed state that addFab reads.
     */
    private fun showFabMenu(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        listOf(
            binding.fabLanguage, binding.fabLanguageText, binding.fabLogout, binding.fabLogoutText,
            binding.fabPrivacyPolicy, binding.fabPrivacyPolicyText, binding.transparentWhiteBg
        ).forEach { it.visibility = visibility }
    }
}
