/*
 * Lists audio entries for a RecyclerView, mixes in native ad rows and supports title search.
 * setListAudiosItem copies the incoming items and inserts ad placeholders at a fixed interval when
 * the app config and remote config allow ads. It then keeps that list as the source for filtering.
 * Each row's type comes from its item, so a row binds either to the audio holder, which wires the
 * click, option and download actions, or to the ad holder. The filter builds a subset of the full
 * list and swaps it into listAudiosItem when the results are published.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.audio

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.AudioItemListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding.LeetuximwoxrBinding
import com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding.WiybscwsgggiklBinding
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.UiHelper
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.RemoteConfigStore
import com.prinerex.adswrapper.AdsManagerWrapper
import com.prinerex.core.SizeNative
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.utils.AudioModuleUtils
import com.lorsaren.audiomodule.utils.isPathExistDownload
import com.lorsaren.audiomodule.utils.toPathDownload
import com.lorsaren.audiomodule.utils.validateDownload
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import com.bumptech.glide.Glide

import java.util.ArrayList
import java.util.Locale

/**
 * onCreateViewHolder checks only TYPE_AUDIO, so any other type value gets the ad layout.
 */
private const val TYPE_AUDIO = 1
private const val TYPE_ADS = 2

class AudioListAdapter(
    private val activity: Activity,
    private val context: Context,
    private val audioViewModel: AudioViewModel,
    private val adsManager: AdsManagerWrapper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    inner class ViewHolder(private val binding: WiybscwsgggiklBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(audiosItem: AudiosItem, index: Int) {
            binding.tvTitle.text = audiosItem.title
            binding.tvArtist.text = audiosItem.artist
            Glide.with(context).load(audiosItem.image).dontTransform()
                .into(binding.imageView)

            // The listener is called before the interstitial request, and a tap with no listener
            // set still requests the interstitial.
            binding.root.setOnClickListener {
                listener?.onItemClicked(audiosItem, index)
                adsManager.showInterstitial(activity, null)
            }
            binding.btnOption.setOnClickListener {
                listener?.onOptionClicked(audiosItem, it)
            }

            //Logic download, if exist remove.
            val isOnline = audiosItem.url?.startsWith("http")
            val fileName = validateDownload(audiosItem.audioId)
            val file = toPathDownload(fileName, context)
            // Examples: if remote config disables downloads, the button is hidden, and if the file
            // is already saved it is also hidden. Otherwise a url starting with http shows it and
            // a url such as a local path hides it. A null url shows it, because isOnline is null
            // and falls back to true.
            binding.btnDownload.isVisible =
                if (!RemoteConfigStore.isCanDownload) {
                    false
                } else {
                    if (isPathExistDownload(file)) {
                        false
                    } else isOnline ?: true
                }
            // After the download starts, the item's url is rewritten to the local download path
            // before the item goes to the view model, so this same item object now points at the
            // local file.
            binding.btnDownload.setOnClickListener {
                AudioModuleUtils.downloadAudio(context, audiosItem)
                audiosItem.url = toPathDownload(validateDownload(audiosItem.audioId), context)
                audioViewModel.addAudioToDownload(audiosItem)
                Toast.makeText(context, "Download ${audiosItem.title}", Toast.LENGTH_SHORT).show()
            }

        }
    }

    inner class ViewHolderAds(private val binding: LeetuximwoxrBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindAds() {
            // Any value other than the two exact strings falls back to SizeNative.MEDIUM.
            val sizeNative = when (RemoteConfigStore.sizeNativeHome) {
                "Small" -> SizeNative.SMALL
                "SmallRectangle" -> SizeNative.SMALL_RECTANGLE
                else -> SizeNative.MEDIUM
            }
            adsManager.showNativeAds(activity, binding.rlNativeAd, sizeNative, null)
        }
    }

    private var listener: AudioItemListener? = null
    /**
     * After setListAudiosItem, fullList refers to the same list object as listAudiosItem.
     * Filtering reads from it, and publishing an empty filter assigns that object back.
     */
    private var fullList = arrayListOf<AudiosItem>()
    var listAudiosItem = ArrayList<AudiosItem>()

    /**
     * Ad rows are inserted into the displayed list, so the positions passed to the listeners count
     * ad rows too.
     */
    fun setListAudiosItem(lisAudiosItem: List<AudiosItem>) {
        listAudiosItem.clear()
        listAudiosItem.addAll(lisAudiosItem)

        //Logic ads in native home
        if (UiHelper.currentConfigApp?.isShowAds() == true && RemoteConfigStore.isShowNativeHome) {
            // The positive check guards the division and modulo below against zero. For example,
            // with 5 items and an interval of 3, countList is 5 + 1 = 6. The loop then runs count
            // 0..6 with index 1..7 and inserts placeholders at count 2 and 5, giving 7 rows with
            // ads at positions 2 and 5.
            if (RemoteConfigStore.intervalNativeHome > 0) {
                //Total count of entries including ads.
                val countList =
                    lisAudiosItem.size + (lisAudiosItem.size / RemoteConfigStore.intervalNativeHome)

                //One-based counter deciding where an ad is inserted.
                var index = 0
                if (countList >= 0) {
                    for (count in 0..countList) {
                        index++
                        if (index % RemoteConfigStore.intervalNativeHome == 0) {
                            // Each insert shifts later items one slot right, so count keeps
                            // walking the positions of the growing list.
                            listAudiosItem.add(count, AudiosItem())
                        }
                    }
                }
            }
        }
        fullList = listAudiosItem
        notifyDataSetChanged()
    }

    fun setAudioItemListener(listener: AudioItemListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_AUDIO) {
            val itemBinding =
                WiybscwsgggiklBinding.inflate(LayoutInflater.from(context), parent, false)
            ViewHolder(itemBinding)
        } else {
            val itemBinding =
                LeetuximwoxrBinding.inflate(LayoutInflater.from(context), parent, false)
            ViewHolderAds(itemBinding)
        }
    }

    /**
     * The type is recomputed from the item at this position, which matches the holder class
     * created for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_AUDIO) {
            (holder as ViewHolder).bindData(listAudiosItem[position], position)
        } else {
            (holder as ViewHolderAds).bindAds()
        }
    }

    override fun getItemCount(): Int = listAudiosItem.size
    /**
     * Only an empty title marks an ad row, so any item whose title is empty gets the ad layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listAudiosItem[position].title.isEmpty()) {
            true -> TYPE_ADS
            false -> TYPE_AUDIO
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Matching ignores case by lowercasing both sides with Locale.ROOT. An empty
                // filter returns fullList itself, ad rows included. A non-empty filter keeps only
                // titles that contain it, so empty-title rows drop out.
                val filter = constraint.toString().lowercase(Locale.ROOT)
                val list = if (filter.isEmpty()) {
                    fullList
                } else {
                    fullList.filter {
                        it.title.lowercase(Locale.ROOT).contains(filter)
                    } as ArrayList<AudiosItem>
                }
                // This runs on the filter's worker thread; the list is swapped in publishResults.
                return FilterResults().also {
                    it.values = list
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replacing listAudiosItem changes what getItemCount, getItemViewType and
                // onBindViewHolder read from now on.
                listAudiosItem = results?.values as ArrayList<AudiosItem>
                notifyDataSetChanged()
            }
        }
    }


}
