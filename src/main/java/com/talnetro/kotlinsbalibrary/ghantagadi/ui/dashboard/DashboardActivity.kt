package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import android.Manifest
import android.app.ActivityManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModelLazy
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
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserVehicleDetails
import com.talnetro.kotlinsbalibrary.common.utils.dialogs.AlertMessageDialog
import com.talnetro.kotlinsbalibrary.common.utils.dialogs.LanguageBottomSheet
import com.talnetro.kotlinsbalibrary.common.utils.dialogs.PopUpDialogFragment
import com.talnetro.kotlinsbalibrary.common.utils.dialogs.SettingBottomSheet
import com.talnetro.kotlinsbalibrary.common.utils.dialogs.openPrivacyPolicy
import com.talnetro.kotlinsbalibrary.databinding.ActivityDashboardBinding
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.TripRepository
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.GarbageCollectionDao
import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.DumpYardIds
import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.VehicleTypeResponse
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.GarbageCollectionRepo
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.*
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner.QRScannerActivity
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.syncOffline.SyncOfflineActivity
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.takePhoto.TakePhotoActivity
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory.WorkHistoryActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

private const val TAG = "DashboardActivity"

@AndroidEntryPoint(AppCompatActivity::class)
class DashboardActivity : Hilt_DashboardActivity(), DashboardAdapter.MenuItemClickedInterface,
    PopUpDialogFragment.Listener {

    lateinit var binding: ActivityDashboardBinding

    val viewModel: DashboardViewModel by ViewModelLazy(
        DashboardViewModel::class,
        DashboardActivityViewModelStoreProducer(this),
        DashboardActivityViewModelFactoryProducer(this),
        DashboardActivityViewModelExtrasProducer(null, this)
    )

    private val userDetailsViewModel: UserDetailsViewModel by ViewModelLazy(
        UserDetailsViewModel::class,
        DashboardActivityUserDetailsViewModelStoreProducer(this),
        DashboardActivityUserDetailsViewModelFactoryProducer(this),
        DashboardActivityUserDetailsViewModelExtrasProducer(null, this)
    )

    @Inject
    lateinit var garbageCollectionDao: GarbageCollectionDao

    @Inject
    lateinit var archivedDao: ArchivedDao

    @Inject
    lateinit var tripRepository: TripRepository

    @Inject
    lateinit var sessionDataStore: SessionDataStore

    @Inject
    lateinit var garbageCollectionRepo: GarbageCollectionRepo

    /**
     * Set only by showVehicleTypeDialog; onPopUpSubmitted dismisses it and assumes that dialog was
     * shown first.
     */
    lateinit var dialog: PopUpDialogFragment
    lateinit var languageBottomSheet: LanguageBottomSheet
    private var alertDialog: AlertMessageDialog? = null
    private lateinit var dashboardAdapter: DashboardAdapter
    private var vehicleTypes = emptyList<VehicleTypeResponse>()
    private var selectedVehicle: UserVehicleDetails? = null
    /**
     * Empty until the first coroutine in onCreate loads it, so a FAB menu opened before then also
     * shows the settings button.
     */
    private var employeeType = ""
    var isDutyOnToggleClicked = false
    var isAllFabVisible = false
    /**
     * Null until the first location fix; onDutyToggleClicked uses null to hold back a duty on
     * request.
     */
    var latitude: String? = null
    var longitude: String? = null

    /**
     * Lazy because loadAnimation needs the activity's resources, which do not exist yet while
     * fields are initialised.
     */
    private fun anim(id: Int) = lazy { AnimationUtils.loadAnimation(this, id) }
    private val fabOpenAnim by anim(R.anim.fab_open)
    val fabCloseAnim by anim(R.anim.fab_close)
    private val fabClockAnim by anim(R.anim.rotate_clock)
    val fabAntiClockAnim by anim(R.anim.rotate_anti_clock)
    private val fromBottomToTop by anim(R.anim.from_bottom_to_top)
    val fromTopToBottom by anim(R.anim.from_top_to_bottom)

    /**
     * Launchers are registered during construction, as registerForActivityResult must happen
     * before the activity starts; a cancelled resolution leaves the GPS progress layout visible.
     */
    val resolutionForResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        if (it.resultCode == RESULT_OK) startLocationUpdates()
    }

    /**
     * The scanned QR id is used both as the vehicle number and as the reference id; type id and
     * type name stay empty.
     */
    val vehicleQrLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val vehicleQrId = result.data?.getStringExtra("vehicleQrId")
        if (result.resultCode == RESULT_OK && vehicleQrId != null) {
            viewModel.punchInWithVehicle(batteryLevel(), UserVehicleDetails("", "", vehicleQrId), vehicleQrId)
        }
    }

    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { startLocationUpdates() }

    /**
     * Lazy for the same reason as the animations: the client needs a context that exists only
     * after attach.
     */
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }

    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result without a last location is ignored, so latitude stays as it was.
            result.lastLocation?.let { setLocation(it) }
        }
    }

    /**
     * mapOf keeps insertion order, and the adapter receives menus.keys, so this order is the order
     * of the grid; lazy because getString needs resources.
     */
    private val menus by lazy {
        mapOf(
            menu(R.string.scan_qr_code, android.R.drawable.ic_menu_camera) to { viewModel.onQrMenuClicked() },
            menu(R.string.take_photo, android.R.drawable.ic_menu_gallery) to { viewModel.onTakePhotoMenuClicked() },
            menu(R.string.sync_offline, android.R.drawable.ic_popup_sync) to { viewModel.sendEvent(NavigateToSyncOfflineScreen) },
            menu(R.string.work_history, android.R.drawable.ic_menu_recent_history) to
                    { viewModel.sendEvent(NavigateToWorkHistoryScreen) },
            menu(R.string.my_location, android.R.drawable.ic_menu_mylocation) to { viewModel.sendEvent(NavigateToMyLocationScreen) },
            menu(R.string.dump_yard, android.R.drawable.ic_menu_directions) to { viewModel.getDumpYardIds() }
        )
    }

    /**
     * Labels are read once for this activity instance; a language change takes effect through
     * recreate in restartActivity.
     */
    private fun menu(name: Int, icon: Int) = DashboardMenu(getString(name), icon)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The essentials are read once; a null user row leaves the previous labels as they are.
        lifecycleScope.launch {
            val userEssentials = viewModel.userDataStore.getUserEssentials.first()
            employeeType = userEssentials.employeeType
            userDetailsViewModel.getUserDetailsFromRoom(userEssentials.userId).collect { userData ->
                if (userData != null) {
                    binding.userFullName.text = userData.name
                    binding.userEmpId.text = userData.empId
                    binding.userEmployeeTypeTv.text = userData.employeeType
                }
            }
        }
        lifecycleScope.launch {
            // Collected in lifecycleScope, so events are handled even while the activity is
            // stopped, until onDestroy cancels the scope.
            viewModel.dashboardEventsFlow.collect(DashboardActivitySubscribeChannelEventsClosure(this@DashboardActivity))
        }
        lifecycleScope.launch {
            // The stored duty state is the only source for the toggle; onDutyToggleClicked reverts
            // the user's click and waits for this flow.
            viewModel.isUserDutyOnFlow.collect {
                binding.userAttendanceToggle.isChecked = it
                binding.userAttendanceStatus.setText(if (it) R.string.on_duty else R.string.off_duty)
            }
        }
        lifecycleScope.launch {
            viewModel.userDataStore.getUserVehicleDetails.collect {
                // trim drops the separator when one part is empty, e.g. "" and "MH12" give "MH12"
                // rather than " MH12".
                binding.userVehicleType.text = "${it.vehicleTypeName} ${it.vehicleNumber}".trim()
            }
        }
        dashboardAdapter = DashboardAdapter(menus.keys.toList())
        dashboardAdapter.setListener(this)
        binding.dashboardRecyclerView.adapter = dashboardAdapter
        // A click listener rather than a checked-change listener, so the programmatic isChecked
        // writes above never trigger a duty change.
        binding.userAttendanceToggle.setOnClickListener { onDutyToggleClicked() }
        binding.addFab.setOnClickListener { if (isAllFabVisible) shrinkFab() else expandFab() }
        binding.transparentWhiteBg.setOnClickListener { shrinkFab() }
        setFabMenuClick(binding.fabSetting, ShowSettingScreen)
        setFabMenuClick(binding.fabLanguage, ShowChangeLanguageScreen)
        setFabMenuClick(binding.fabPrivacyPolicy, NavigateToPrivacyPolicyScreen)
        // "confirmLogout" is handed back unchanged to onAlertDialogYesBtnClicked when the user
        // confirms.
        setFabMenuClick(
            binding.fabLogout,
            ShowAlertDialog(R.string.logout_confirmation_title, R.string.logout_confirmation_msg, "confirmLogout")
        )
        // Stays visible until setLocation receives the first fix.
        binding.gpsProgressLayout.visibility = View.VISIBLE
        if (CommonUtils.hasLocationPermission(this)) startLocationUpdates()
        else locationPermissionLauncher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
        viewModel.sendEvent(CheckIfServiceIsRunning)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so no callback reaches setLocation and the binding of a
        // destroyed activity.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    override fun onMenuItemClicked(menuItem: DashboardMenu) {
        // A menu that is not in the map is ignored.
        menus[menuItem]?.invoke()
    }

    private fun onDutyToggleClicked() {
        // CompoundButton toggles itself before calling the click listener, so this is the state
        // the user asked for.
        val isChecked = binding.userAttendanceToggle.isChecked
        // Reverted at once; the toggle changes only when isUserDutyOnFlow emits the saved state.
        binding.userAttendanceToggle.isChecked = !isChecked
        val isGpsOn = (getSystemService(LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isInternetOn = CommonUtils.isInternetOn(this)
        // Only a duty on request with GPS and internet but no fix yet is blocked here; every other
        // combination is left to the view model.
        if (isChecked && isGpsOn && isInternetOn && latitude == null) {
            CustomToast.showWarningToast(this, getString(R.string.fetching_location))
            return
        }
        viewModel.onDutyToggleClicked(isInternetOn, isGpsOn, isChecked, batteryLevel())
    }

    private fun batteryLevel() = CommonUtils.batteryLevel(this)

    private fun startLocationUpdates() =
        CommonUtils.requestLocationUpdates(this, fusedLocationClient, locationCallback, ::setLocation)

    /**
     * Double.toString gives strings such as "18.5204"; the accuracy in metres becomes the third
     * UserLatLong field.
     */
    private fun setLocation(location: Location) {
        latitude = location.latitude.toString()
        longitude = location.longitude.toString()
        // Both were assigned just above, so the !! always holds.
        viewModel.userLocationLiveData.value = UserLatLong(latitude!!, longitude!!, location.accuracy.toString())
        binding.gpsProgressLayout.visibility = View.GONE
    }

    /**
     * Taps are ignored while the menu is collapsed; otherwise the menu closes first and then the
     * event is sent.
     */
    private fun setFabMenuClick(fab: View, event: DashboardEvent) = fab.setOnClickListener {
        if (isAllFabVisible) {
            shrinkFab()
            viewModel.sendEvent(event)
        }
    }

    private fun expandFab() {
        val views = mutableListOf(
            binding.fabLanguage, binding.fabLanguageText, binding.fabLogout, binding.fabLogoutText,
            binding.fabPrivacyPolicy, binding.fabPrivacyPolicyText
        )
        // The settings button appears only for employee types other than "L" and "S".
        if (employeeType != "L" && employeeType != "S") views += listOf(binding.fabSetting, binding.fabSettingText)
        views.forEach {
            it.visibility = View.VISIBLE
            it.startAnimation(fabOpenAnim)
        }
        binding.addFab.startAnimation(fabClockAnim)
        binding.transparentWhiteBg.startAnimation(fromBottomToTop)
        // Blocks taps on the grid while the menu is open; the transparent background becomes
        // visible to catch taps that close it.
        setOtherViewsClickable(false)
        isAllFabVisible = true
    }

    private fun shrinkFab() = lifecycleScope.launch(block = DashboardActivityShrinkFabClosure(this, employeeType))

    fun enableClickOnOtherViews() = setOtherViewsClickable(true)

    private fun setOtherViewsClickable(isClickable: Boolean) {
        binding.transparentWhiteBg.visibility = if (isClickable) View.GONE else View.VISIBLE
        dashboardAdapter.setClickable(isClickable)
        dashboardAdapter.notifyDataSetChanged()
    }

    /**
     * The QR screen reads the flag under the same key TakePhotoActivity defines.
     */
    fun navigateToQrScreen(isBifurcationOn: Boolean) =
        startActivity(Intent(this, QRScannerActivity::class.java).putExtra(TakePhotoActivity.IS_BIFURCATION_ON, isBifurcationOn))

    fun navigateToProfileScreen() = Unit

    fun navigateToSyncOfflineScreen() = startActivity(Intent(this, SyncOfflineActivity::class.java))

    fun navigateToTakePhotoScreen() = startActivity(Intent(this, TakePhotoActivity::class.java))

    fun navigateToWorkHistoryScreen() = startActivity(Intent(this, WorkHistoryActivity::class.java))

    fun navigateToPrivacyPolicyScreen() = openPrivacyPolicy(this)

    /**
     * The alert is dismissed before finish so its window does not outlive the activity.
     */
    fun navigateToLoginScreen() {
        dismissAlertDialog()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    fun enableDutyToggle() {
        binding.userAttendanceToggle.isEnabled = true
    }

    /**
     * The toggle stays disabled until enableDutyToggle runs, so no second click reaches the view
     * model meanwhile.
     */
    fun turnDutyOff() {
        binding.userAttendanceToggle.isEnabled = false
        viewModel.saveOutPunchDetails(batteryLevel())
    }

    /**
     * Current switch values are read once when the sheet opens; changes are saved through the view
     * model callbacks.
     */
    fun showSettingsBottomSheet() = lifecycleScope.launch {
        SettingBottomSheet(
            this@DashboardActivity,
            viewModel.userDataStore.getIsBifurcationOn.first(),
            viewModel.userDataStore.getIsVehicleScanOn.first(),
            viewModel::saveIsBifurcationOn,
            viewModel::saveIsVehicleScanOn
        ).show()
    }

    /**
     * languageId also goes to LocaleListCompat.forLanguageTags in restartActivity, so it has to be
     * a language tag such as "mr".
     */
    fun showChangeLanguageBottomSheet() = lifecycleScope.launch {
        languageBottomSheet =
            LanguageBottomSheet(this@DashboardActivity, viewModel.currentLanguage.first().languageId, viewModel::saveLanguage)
        languageBottomSheet.show()
    }

    /**
     * recreate rebuilds the menu labels and localized() texts in the new locale.
     */
    fun restartActivity() = lifecycleScope.launch {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(viewModel.currentLanguage.first().languageId))
        recreate()
    }

    /**
     * Offline rows are counted and the duty state is read when Yes is pressed, not when the dialog
     * opens: e.g. 3 collections plus 1 trip give 4.
     */
    fun showAlertDialog(titleResourceId: Int, messageResourceId: Int, dialogType: String) {
        alertDialog = AlertMessageDialog(this, titleResourceId, messageResourceId) {
            lifecycleScope.launch {
                viewModel.onAlertDialogYesBtnClicked(
                    dialogType,
                    garbageCollectionDao.getRowCount() + tripRepository.getTripRowCount(),
                    sessionDataStore.getIsUserDutyOn.first()
                )
            }
        }.apply { show() }
    }

    fun dismissAlertDialog() {
        alertDialog?.dismiss()
    }

    fun getVehicleTypeDetails() = viewModel.getVehicleTypeDetails()

    /**
     * The previous pick is cleared so a new dialog never submits a type chosen earlier; item order
     * matches vehicleTypes indexes.
     */
    fun showVehicleTypeDialog(vehicleTypeList: List<VehicleTypeResponse>) {
        vehicleTypes = vehicleTypeList
        selectedVehicle = null
        dialog = PopUpDialogFragment(
            getString(R.string.select_vehicle_type), vehicleTypeList.map { localized(it.description, it.descriptionMar) }, true, this
        )
        dialog.show(supportFragmentManager, "vehicleDialog")
    }

    override fun onPopUpItemClicked(position: Int) {
        // position indexes vehicleTypes because the dialog items were mapped from it in the same
        // order; the type name is stored in the language shown at pick time.
        val vehicleType = vehicleTypes[position]
        selectedVehicle = UserVehicleDetails(vehicleType.vtId, localized(vehicleType.description, vehicleType.descriptionMar), "")
        viewModel.getVehicleNumberList(vehicleType.vtId)
    }

    override fun onPopUpSubmitted(text: String) {
        // With no type picked or an empty number the dialog stays open and nothing is saved.
        if (selectedVehicle == null || text.isEmpty()) {
            CustomToast.showWarningToast(this, getString(R.string.select_vehicle))
            return
        }
        selectedVehicle = selectedVehicle?.copy(vehicleNumber = text)
        dialog.dismiss()
        viewModel.sendEvent(SaveVehicleDetails)
    }

    fun saveUserVehicleDetails() {
        // An empty reference id marks a vehicle picked from the list rather than scanned.
        selectedVehicle?.let { viewModel.punchInWithVehicle(batteryLevel(), it, "") }
    }

    fun showDumpYardIdsDialog(dumpYardIdsList: List<DumpYardIds>) = PopUpDialogFragment(
        getString(R.string.select_dump_yard), dumpYardIdsList.map { localized(it.dyName, it.dyNameMar) }
    ).show(supportFragmentManager, "dumpYardDialog")

    /**
     * Marathi text is used only when the locale is "mr" and it is non-empty: ("A", "") gives "A",
     * and (null, null) gives "".
     */
    private fun localized(text: String?, textMr: String?) =
        (if (resources.configuration.locales[0].language == "mr" && !textMr.isNullOrEmpty()) textMr else text).orEmpty()

    fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    fun showApiSuccessMessage(msg: String?, msgMr: String?) = CustomToast.showApiMessage(this, msg, msgMr, false)

    fun showApiErrorMessage(msg: String?, msgMr: String?) = CustomToast.showApiMessage(this, msg, msgMr, true)

    fun startLocationTracking() {
        // A foreground service started this way must call startForeground within a few seconds, or
        // the system stops the app.
        ContextCompat.startForegroundService(this, Intent(this, GisLocationService::class.java))
    }

    fun stopLocationTracking() {
        stopService(Intent(this, GisLocationService::class.java))
    }

    /**
     * Since Android 8 getRunningServices returns only this app's own services, which covers
     * GisLocationService; Int.MAX_VALUE leaves the list uncapped.
     */
    @Suppress("DEPRECATION")
    fun isMyServiceRunning(serviceClass: Class<*>) = (getSystemService(ACTIVITY_SERVICE) as ActivityManager)
        .getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
}
