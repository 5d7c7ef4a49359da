/*
 * Shows a single note screen, binding its layout to NoteViewModel and turning that model's
 * LiveData into menu state and one-shot navigation or action events. The note id comes from the
 * fragment arguments, and the model starts watching that note in onCreate. Back presses and menu
 * items are handed to the model instead of being handled here. Attaching an image goes dialog
 * choice, then a permission request, then the camera or gallery launcher, then the model.
 * Observers are re-attached on every resume, and the menu is rebuilt whenever save availability or
 * loading state changes.
 */
package com.zennotec.gaea.ui.note

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.zennotec.gaea.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.analytics2.ScreenTrackingKt.trackScreen
import app.databinding.NoteBinding
import app.note.image.NoteUpdateListener
import app.permissions.MediaGateway
import media.MediaPermissionProvider
import analytics.Analytics
import navigation.NavigationEventHandler
import action.ActionHandler
import app.dialog.BluetoothEvent

@AndroidEntryPoint
class NoteFragment : NoteFragmentBase(), NoteUpdateListener {

    @Inject lateinit var analytics: Analytics

    @Inject lateinit var map: Map<String, @JvmSuppressWildcards Any>

    private val viewModel by viewModels<NoteViewModel>()

    @Inject lateinit var mediaPermissionProvider: MediaPermissionProvider
    @Inject lateinit var helperLauncher: MediaGateway

    /**
     * The TakePicture result is a Boolean saying whether the camera wrote to the given Uri;
     * onEditModeChanged keeps the captured photo or clears it.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(),::onEditModeChanged)
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),::onCameraPermissionsResult);
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents(), ::onImagesSelected);
    private val galleryPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),::onGalleryPermissionsResult);

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // noteIdArgument is read here, after construction, so defaultNoteId is already initialised
        // when the getter falls back to it.
        viewModel.monitorNote(noteIdArgument)
        setHasOptionsMenu(true)

    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_item, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = NoteBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.setNote(this)

        requireActivity().title = getString(R.string.title_note)

        // Tied to viewLifecycleOwner, so the callback is removed with the view and a new view does
        // not stack callbacks.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                onBackPressed = this::onBackPressed
            )

        return binding.root
    }

    private fun onBackPressed(callback: OnBackPressedCallback) {
        // Leaves the callback enabled, so the system does not pop the screen itself; the model
        // decides what back does.
        callback.isEnabled = true
        viewModel.onBackClicked()
    }


    /**
     * Offers the image sources from R.array.edit_mode_options, whose item index is dispatched in
     * onImageSourceSelected.
     */
    override fun onChanged() {
        AlertDialog.Builder(requireContext()
            , R.style.ThemeOverlay_MaterialComponents_Dialog_Alert)
            .setItems(
                R.array.edit_mode_options,
            ) { dialog, which ->
                onImageSourceSelected(dialog, which)
            }
            .show()

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.onBackClicked()
                true
            }
            R.id.action_delete-> {
                viewModel.onDeleteClicked()
                true
            }
            R.id.action_save-> {
                viewModel.onSaveClicked()
                true
            }
            else -> false
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItemDelete = menu.findItem(R.id.action_delete)
        // Delete shows only for an existing note; with no arguments the id is -1, so a new note
        // has no delete item.
        menuItemDelete.isVisible = noteIdArgument != defaultNoteId

        // Only an explicit false hides save; a null value, before the model has posted one, still
        // shows it.
        if(viewModel.saveEnabledLiveData.value == false){
            menu.findItem(R.id.action_save).isVisible = false
        }else{
            menu.findItem(R.id.action_save).isVisible = true

            // While loading, the save item's view becomes a progress bar; setting null restores
            // the normal icon.
            if(viewModel.isLoading.value == true){
                menu.findItem(R.id.action_save).setActionView(R.layout.item_progress_bar_wrap_content)
            }else{
                menu.findItem(R.id.action_save).setActionView(null)
            }
        }
    }

    // Falls back to defaultNoteId when no note id was passed in the arguments
    private val noteIdArgument: Long
        get() = arguments?.let(NoteFragmentArgs::fromBundle)?.noteArgs?.noteId ?: defaultNoteId

    /**
     * Marks a note that has not been stored yet.
     */
    private val defaultNoteId = -1L

    override fun onResume() {
        super.onResume()
        // Observers use the fragment as owner, so each resume first removes the earlier
        // registrations to avoid duplicate callbacks.
        observeViewModel()
        trackScreen(this, "note", analytics)
    }

    private fun observeViewModel() {
        viewModel.eventsLiveData.removeObservers(this)
        viewModel.pendingEventLiveData.removeObservers(this)
        viewModel.saveEnabledLiveData.removeObservers(this)
        viewModel.isLoading.removeObservers(this)
        viewModel.eventsLiveData.observe(this,::handleDialogEvent);
        viewModel.pendingEventLiveData.observe(this,::handleActionEvent);
        viewModel.saveEnabledLiveData.observe(this,::onEditStateChanged)
        viewModel.isLoading.observe(this,::onSaveAvailabilityChanged)
    }

    /**
     * The event's payload is cast to a navigation handler and run with a NoteNavigationHandler for
     * this fragment; a null result from consume does nothing.
     */
    private fun handleDialogEvent(event: BluetoothEvent) {
        (event.consume() as NavigationEventHandler<NoteNavigationHandler>?)?.handle(NoteNavigationHandler(this))
    }

    /**
     * Same pattern as handleDialogEvent, except that the payload is an ActionHandler applied to
     * this fragment.
     */
    private fun handleActionEvent(event: Any){
        ((event as BluetoothEvent).consume() as ActionHandler?)?.handle(this)
    }
    private fun onEditModeChanged(photoTaken: Boolean) {
        if(photoTaken){
            viewModel.onPhotoCaptured()
        }else{
            viewModel.clearCapturedPhoto()
        }
    }
    /**
     * Both state observers ignore the value and rebuild the menu, so onPrepareOptionsMenu reads
     * the current LiveData values.
     */
    private fun onEditStateChanged(state: Boolean) {
        requireActivity().invalidateOptionsMenu()
    }
    private fun onSaveAvailabilityChanged(isSaveAvailable: Boolean) {
        requireActivity().invalidateOptionsMenu()
    }
    private fun onImageSourceSelected(dialog: DialogInterface, which: Int) {
        // Index 0 goes to the camera, 1 to the gallery and 2 closes the dialog; any other index
        // does nothing.
        when (which) {
            0 -> {
                cameraPermissionLauncher.launch(mediaPermissionProvider.cameraPermissions.toTypedArray());
            }
            1 -> {
                galleryPermissionLauncher.launch(mediaPermissionProvider.galleryPermissions.toTypedArray());
            }
            2 -> {
                dialog.dismiss()
            }
        }
    }
    private fun onCameraPermissionsResult(isGranted: Map<String, Boolean>) {
        // The camera starts only when at least one permission was reported and every one was
        // granted, and the photo is written to viewModel.photoUri.
        if (isGranted.isNotEmpty() && isGranted.values.all { it }) {
            cameraLauncher.launch(viewModel.photoUri);
        }
    }
    private fun onGalleryPermissionsResult(isGranted: Map<String, Boolean>) {
        // Unlike the camera path, there is no size check, so an empty result map counts as all
        // granted and the gallery opens.
        if (isGranted.values.all { it }) {
            // The MIME filter limits the picker to images, and more than one can be chosen.
            galleryLauncher.launch("image/*");
        }
    }
    private fun onImagesSelected(imageUris: List<@JvmSuppressWildcards Uri>?) {
        // Only a non-null list is passed to the model.
        if(imageUris!=null){
            viewModel.imagesPicked(imageUris)
        }
    }



}
