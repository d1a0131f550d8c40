/*
 * Shows the user's favorite audio items in a list, with search, playback and removal. The view
 * binding is inflated in onCreateView, and onViewCreated then builds the adapter, wires the click
 * callbacks and observes the view model's favorites data. That data's Success results are the only
 * thing that fills the adapter, while Loading results switch between the progress bar and the
 * list. The search box filters the adapter's current items, so it relies on onViewCreated having
 * already assigned audioAdapter.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.favorite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.BraviNor.wallpaperkerenHD.Helikopter4K.IntentKeys
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.AudioListAdapter
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.AudioItemListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.RemoveFromFavoriteListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding.DmpfpiBinding
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.showFavoriteMenu
import com.BraviNor.wallpaperkerenHD.Helikopter4K.player.audio.AudioPlayerActivity
import com.prinerex.adswrapper.AdsManagerWrapper
import com.lorsaren.audiomodule.data.Resource
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import com.lorsaren.audiomoduleserviceexoplayer.AudioUtils
import org.koin.android.ext.android.inject

class FavoriteAudioFragment : Fragment() {

    /**
     * Assigned in onCreateView, and read by setLoading and the list setup.
     */
    private lateinit var binding: DmpfpiBinding
    /**
     * Lateinit, assigned in onViewCreated; the search callbacks and the observer both read it.
     */
    private lateinit var audioAdapter: AudioListAdapter
    internal val audioViewModel: AudioViewModel by inject()
    private val adsManager: AdsManagerWrapper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu is not invoked and the search item
        // never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sdwozmbwwoyxq, menu)
        val searchItem = menu.findItem(R.id.actionSearch)

        // The menu item's action view is cast to SearchView so a query listener can be attached to
        // it.
        val searchView = searchItem?.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                audioAdapter.filter.filter(query)
                return true
            }

            // Non-empty text typed without submitting leaves the list as it is.
            override fun onQueryTextChange(newText: String): Boolean {
                // Restore the full list once the query is cleared
                if(newText.isEmpty()) {
                    audioAdapter.filter.filter(newText)
                }

                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DmpfpiBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        audioAdapter = AudioListAdapter(requireActivity(), requireContext(), audioViewModel, adsManager)
        audioAdapter.setAudioItemListener(object : AudioItemListener {
            override fun onItemClicked(audiosItem: AudiosItem, indexAudio: Int) {

                // Only items with a URL can be queued for playback
                val listAudioFiltered = audioAdapter.listAudiosItem.filter {
                    !it.url.isNullOrEmpty()
                }
                val indexAudioFiltered = listAudioFiltered.indexOf(audiosItem)

                AudioUtils.playAudio(
                    indexAudioFiltered,
                    "favorite",
                    listAudioFiltered,
                    audiosItem,
                    requireActivity()
                )
            }

            // The popup's remove action deletes by audioId only; the list on screen changes only
            // when the observed favorites data emits again.
            override fun onOptionClicked(audiosItem: AudiosItem, view: View) {
                PopupMenu(requireContext(), view).showFavoriteMenu(
                    audiosItem,
                    object : RemoveFromFavoriteListener {
                        override fun onRemoveFromFavorite(audioItem: AudiosItem) {
                            audioViewModel.deleteAudioFromFavorite(audioItem.audioId)
                        }
                    }
                )
            }
        })
        binding.rvAudio.layoutManager = LinearLayoutManager(requireContext())
        // Tells RecyclerView that changes to the adapter's contents do not change the list's own
        // size.
        binding.rvAudio.setHasFixedSize(true)
        binding.rvAudio.adapter = audioAdapter


        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback never touches a binding from an old view.
        audioViewModel.listAudioFavorite().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    setLoading(false)
                    audioAdapter.setListAudiosItem(resource.data)
                }
                is Resource.Loading -> setLoading(resource.state)
                is Resource.Error -> {}
            }
        }

    }

    /**
     * Always shows exactly one of the two views: the progress bar or the list.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
            binding.rvAudio.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.rvAudio.visibility = View.VISIBLE
        }
    }

    /**
     * Builds an explicit intent for AudioPlayerActivity, with the item passed under
     * IntentKeys.EXTRA_AUDIO_KEY.
     */
    private fun startPlayerActivity(audiosItem: AudiosItem) {
        val i = Intent(requireContext(), AudioPlayerActivity::class.java)
        // This putExtra overload requires AudiosItem to be Parcelable or Serializable.
        i.putExtra(IntentKeys.EXTRA_AUDIO_KEY, audiosItem)
        startActivity(i)
    }

}
