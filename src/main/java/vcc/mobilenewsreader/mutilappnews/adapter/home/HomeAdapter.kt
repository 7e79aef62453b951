/*
 * Turns one HomeItem into the flat row list of a home-screen RecyclerView and binds each row to a
 * holder. addDataList builds dataList by appending news, then inserting boxes, ads and video rows
 * at indexes held in the shared mutable POS_* values of AppConstants.KeyTypeHome. setAdsHeader
 * later inserts one more row at index 1 and raises every POS_* by one. getItemViewType reads row
 * flags and those POS_* values to pick a view-type number, onCreateViewHolder maps that number to
 * a holder, and onBindViewHolder fills the holder from the row or straight from homeModel. Several
 * holders are bound by comparing the position with a POS_* value, so every insert must keep those
 * values equal to the real row index.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.BuildConfig
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.BlankHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.StandardNewsHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.TrendHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeBoxGameHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeCarCostHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeCategoryHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeEmbedVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeLastestHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeOtherHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomePlusVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone.NewZoneHeaderHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone.NewZoneItemHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone.NewZoneVideoHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemBoxgameHomeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemMyCafeBizBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsHeaderBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneHeaderBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneVideo2Binding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneVideoBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendLayoutBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoStreamSBinding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutCategoryBinding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutNewsLastestBinding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutNewsViewpagerBinding
import vcc.mobilenewsreader.mutilappnews.databinding.VideoBasicBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ViewSearchCarCostBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.ads.ResponseAds
import vcc.mobilenewsreader.mutilappnews.model.car.Data as CarData
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem
import vcc.mobilenewsreader.mutilappnews.model.home.LastestNews
import vcc.mobilenewsreader.mutilappnews.model.home.NewsByZone
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video_analysis.VideoAnalysis
import vcc.mobilenewsreader.mutilappnews.model.views.DataTotalViews
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_CARING
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_CAR_COST
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_CATEGORY
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_DONT_FORGET
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_EMBED_VIDEO
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_HEADER
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_LATEST_NEWS
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_PLUS
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_PLUS_VIDEO
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_VIDEO_STREAM_S1
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_VIDEO_STREAM_S2
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_VIDEO_STREAM_S3
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_VIDEO_STREAM_S4
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeHome.POS_VIDEO_STREAM_S5
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.toMD5

/**
 * Keeps homeModel as the source both for building rows and for binding boxes, and the init block
 * runs the first build at construction. Callers rebuild with refreshHomeModel or deletePost and
 * add the header ad through setAdsData. The POS_* values are imported globals, not fields, so they
 * hold whatever the most recent build or setAdsHeader call wrote.
 */
class HomeAdapter(
    val context: Context,
    private var homeModel: HomeItem,
    private val callback: OnClickHomeListener,
    private val playerController: PlayerController,
    private val tagName: String,
    var requestId: String?,
    tag: String?,
    private val navigationManager: NavigationManager?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set together with dmn by setAdsData, which then inserts the header ad row.
     */
    var adsData: List<ResponseAds>? = null
    var dmn: String? = null
    var isReloadAds = false
    /**
     * Filled from the tag constructor argument in init.
     */
    var TAG: String? = null

    /**
     * One Data per visible row. Index 0 is an empty Data shown as the trend block. The rows after
     * it are positioned news, timeline news and marker Data objects, whose flags or filled fields
     * decide the view type.
     */
    val dataList = mutableListOf<Data>()
    /**
     * Scratch list that setDataNewZone clears and refills on each build and then appends whole to
     * dataList.
     */
    private val listDataNewZone = mutableListOf<Data>()
    /**
     * Video of the tv-show zone, found by setDataNewZone and read when a NewZoneVideoHolder is
     * bound.
     */
    private var videoTvShow: VideoData? = null
    private var videoSport: VideoData? = null
    /**
     * Car rows for the car-cost box; setListCar replaces the contents.
     */
    var listDataCar: MutableList<CarData> = java.util.ArrayList()

    init {
        TAG = tag
        addDataList()
    }

    /**
     * Calling this again on the same build adds no second header ad, because setAdsHeader only
     * acts while POS_HEADER is 1.
     */
    fun setAdsData(adsData: List<ResponseAds>, dmn: String) {
        this.adsData = adsData
        this.dmn = dmn
        setAdsHeader()
    }

    /**
     * Rebuilds dataList from homeModel, but only when both homeNewsPosition and timeLine are
     * present; otherwise the old rows stay and only notifyDataSetChanged runs. Each insert shifts
     * every later row down, so each later position is computed from POS_* values that earlier
     * steps have already adjusted.
     */
    private fun addDataList() {
        try {
            if (homeModel.homeNewsPosition != null && homeModel.timeLine != null) {
                // Resets every POS_* to its starting value. Setting POS_HEADER back to 1 also lets
                // setAdsHeader insert the header ad again for this build.
                setDefaultPosition()
                dataList.clear()

                // Drop timeline items that are already shown among the positioned news
                val ids = homeModel.homeNewsPosition?.data?.map { it.newsId }
                homeModel.timeLine?.data = homeModel.timeLine?.data?.filter { ids?.contains(it.newsId) != true }?.toMutableList()

                // Placeholder row at index 0; getItemViewType maps position 0 to the trend view
                // whatever the row holds.
                dataList.add(Data())


                // The first positioned news lands at index 1, which equals POS_HEADER, so it uses
                // the header news layout.
                homeModel.homeNewsPosition?.data?.let {
                    for (data in it) {
                        dataList.add(data)
                        // The placeholder plus two news make the size 3, so ad 13954 goes right
                        // after the second positioned news. After the insert the size is 4 and
                        // only grows, so this fires at most once, and not at all with fewer than
                        // two positioned news.
                        if (dataList.size == 3) {
                            val adsNews = Data().apply {
                                isShowAdsNative = true
                                idAds = 13954
                            }
                            dataList.add(3, adsNews)
                        }
                    }
                }

                // Timeline news are appended before any box is inserted, so the fixed indexes used
                // below fall among the news rows.
                homeModel.timeLine?.data?.let {
                    for (itemTimeLine in it) {
                        dataList.add(itemTimeLine)
                    }
                }

                // The category box goes to index 6 (POS_CATEGORY), and the latest-box index goes
                // from 9 to 10 because one row now sits ahead of it.
                if (homeModel.categoriesBox?.data != null) {
                    val category = Data().apply { categoriesBox = homeModel.categoriesBox }
                    dataList.add(POS_CATEGORY, category)
                    POS_LATEST_NEWS += 1
                }

                //ADS_13956
                val adsAfterHomecategory = Data().apply {
                    isShowAdsNative = true
                    idAds = 13956
                }
                // Index 9 is fixed whether or not a category row was added. The latest-box index
                // rises again, to 11 with a category or 10 without one.
                dataList.add(POS_CATEGORY + 3, adsAfterHomecategory)
                POS_LATEST_NEWS += 1

                // S1 takes index 6, the same index as the category, so the category and the ad
                // both move down one row while POS_VIDEO_STREAM_S1 stays 6 and matches the video.
                // With all three rows present, POS_LATEST_NEWS ends at 12.
                homeModel.videoStream?.s1?.firstOrNull()?.let {
                    val videoStream = Data().apply {
                        videoStreamS1 = it
                    }
                    dataList.add(POS_VIDEO_STREAM_S1, videoStream)
                    POS_LATEST_NEWS += 1
                }
                try {
                    // Exactly one box goes at POS_LATEST_NEWS, chosen in this order: game box,
                    // investors, MyCafeBiz, latest news.
                    if (homeModel.boxGameV2 != null) {
                        val boxGame = Data().apply {
                            this.boxGame = homeModel.boxGameV2
                        }
                        dataList.add(POS_LATEST_NEWS, boxGame)
                    } else {
                        if (homeModel.boxInvestors != null) {
                            // Investor data is copied into lastestNews so the latest-news holder
                            // and view type 10 can be reused. The row only carries an empty
                            // LastestNews as a marker, because binding reads homeModel. If
                            // homeModel.lastestNews is null, these two assignments do nothing.
                            homeModel.lastestNews?.data = homeModel.boxInvestors?.data as MutableList<Data>?
                            homeModel.lastestNews?.setting = homeModel.boxInvestors?.settings
                            val lastNews = Data().apply {
                                this.lastestNews = LastestNews()
                            }
                            dataList.add(POS_LATEST_NEWS, lastNews)
                        } else {
                            if (homeModel.boxMyCafeBiz != null) {
                                val boxMyCafe = Data().apply {
                                    this.boxMyCafeBiz = homeModel.boxMyCafeBiz
                                }
                                dataList.add(POS_LATEST_NEWS, boxMyCafe)
                            } else {
                                if (homeModel.lastestNews != null) {
                                    val latestNews = Data().apply {
                                        this.lastestNews = homeModel.lastestNews
                                    }
                                    dataList.add(POS_LATEST_NEWS, latestNews)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Counts the rows inserted near the latest box; the caring index is pushed down by
                // this count.
                var countAdsLastestNews = 0

                // With more than two timeline items, ad 13958 goes three rows below the latest-box
                // index, for example 12 + 3 = 15.
                if (homeModel.timeLine?.data != null && homeModel.timeLine?.data?.size!! > 2) {
                    LogUtils.d("HomeAdapter  HOME_ADS_NATIVE_3  " + (POS_LATEST_NEWS + 3))
                    val adsAfterHomeBox = Data().apply {
                        isShowAdsNative = true
                        idAds = 13958
                    }
                    dataList.add(POS_LATEST_NEWS + 3, adsAfterHomeBox)
                    countAdsLastestNews += 1
                }

                try {
                    homeModel.videoStream?.s2?.firstOrNull()?.let {
                        // S2 takes the latest-box index itself, so the box moves one row down
                        // while POS_LATEST_NEWS keeps its value. That is enough because the box's
                        // view type comes from its content.
                        POS_VIDEO_STREAM_S2 = POS_LATEST_NEWS
                        val videoStream = Data().apply {
                            videoStreamS2 = it
                        }
                        dataList.add(POS_VIDEO_STREAM_S2, videoStream) // video stream s2
                        countAdsLastestNews += 1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    if (homeModel.caring != null) {
                        // Five rows past the latest index plus the rows counted above, for example
                        // 12 + 5 + 2 = 19.
                        POS_CARING =
                            POS_LATEST_NEWS + 5 + countAdsLastestNews
                        LogUtils.d("HomeAdapter  POS_CARING  $POS_CARING  countCaring  $countAdsLastestNews")
                        val caring = Data().apply {
                            this.isCaring = true
                        }
                        dataList.add(POS_CARING, caring)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Items inserted after caring that shift the dont-forget box
                var countBeforeDontForget = 0

                try {
                    val videoEmbed = homeModel.boxVideoEmbed.firstOrNull()
                    if (videoEmbed != null) {
                        // Four rows below caring, for example 19 + 4 = 23. It also adds one to the
                        // dont-forget offset.
                        POS_EMBED_VIDEO = POS_CARING + 4
                        val boxVideoEmbed = Data().apply {
                            this.isEmbedVideo = true
                        }
                        dataList.add(POS_EMBED_VIDEO, boxVideoEmbed)
                        countBeforeDontForget = 1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    homeModel.videoStream?.s2?.getOrNull(1)?.let {
                        // The second s2 video (S3) takes caring's index and pushes the caring row
                        // down. POS_CARING is raised so that HomeOtherHolder, which is matched by
                        // position, still finds the caring row: S3 sits at 19 and caring at 20.
                        POS_VIDEO_STREAM_S3 = POS_CARING
                        val videoStream = Data().apply {
                            videoStreamS3 = it
                        }
                        dataList.add(POS_VIDEO_STREAM_S3, videoStream) // video stream s3
                        POS_CARING += 1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (homeModel.dontForget != null) {
                    try {
                        // Dont-forget goes four rows below caring, or six rows for the autopro
                        // flavor, plus one when the embed row was added. For example, 20 + 4 + 1 =
                        // 25.
                        POS_DONT_FORGET =
                            if (BuildConfig.FLAVOR.equals("autopro", ignoreCase = true)) POS_CARING + 6 else POS_CARING + 4
                        POS_DONT_FORGET += countBeforeDontForget
                        LogUtils.d(
                            "HomeAdapter  POS_DONT_FORGET  " + POS_DONT_FORGET + "   " + homeModel.dontForget?.settings?.timelinePosition
                        )
                        val dontForget = Data().apply {
                            this.isDontForget = true
                            idAds = "13960".toInt()
                        }
                        dataList.add(POS_DONT_FORGET, dontForget) // dontForget
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (BuildConfig.FLAVOR.equals("autopro", ignoreCase = true)) {
                        // Autopro only: the car-cost row goes four rows below dont-forget, and
                        // setListCar later refreshes the row at this index.
                        POS_CAR_COST = POS_DONT_FORGET + 4
                        val carCost = Data()
                        carCost.isCarCost = true
                        dataList.add(POS_CAR_COST, carCost)
                    }
                }
                try {
                    homeModel.videoStream?.s3?.firstOrNull()
                        ?.let {
                            // S4 takes dont-forget's index, so both POS_DONT_FORGET and
                            // POS_CAR_COST are raised to follow the rows that moved down.
                            POS_VIDEO_STREAM_S4 = POS_DONT_FORGET
                            val videoStream = Data().apply {
                                videoStreamS4 = it
                            }
                            dataList.add(POS_VIDEO_STREAM_S4, videoStream) //video stream s4
                            POS_DONT_FORGET += 1
                            POS_CAR_COST += 1
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    homeModel.videoStream?.s3?.getOrNull(1)?.let {
                        // S5 goes halfway between dont-forget and the current end, using integer
                        // division. For example, a size of 40 and dont-forget at 26 give (40 + 26)
                        // / 2 = 33.
                        POS_VIDEO_STREAM_S5 = ((dataList.size + POS_DONT_FORGET) / 2)
                        val videoStream = Data().apply {
                            videoStreamS5 = it
                        }
                        dataList.add(POS_VIDEO_STREAM_S5, videoStream) //video stream s5
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // Zone rows are appended after all the rows placed above.
                homeModel.newsByZone?.let { setDataNewZone(it) }

                // The plus-video row with ad id 13962 becomes the last row, and it is added only
                // when a dont-forget box exists.
                if (homeModel.dontForget != null) {
                    val boxVideo = Data().apply {
                        isPlusVideo = true
                        idAds = "13962".toInt()
                    }
                    dataList.add(dataList.size, boxVideo)
                }
            }
            // Runs even when the if block was skipped, so the list refreshes with the rows it
            // already had.
            notifyDataSetChanged()
        } catch (e: Exception) {
            // Any exception that escapes the inner try blocks stops the build with the rows added
            // so far. One example is an insert index past the current size. The exception is only
            // logged, and notifyDataSetChanged above is skipped.
            LogUtils.e("--------Exception--------" + e.message)
        }
    }

    /**
     * True when the row at pos is neither a zone video nor a style-2 header and dataList is not
     * empty; every loop pass tests the same pos. getItemViewType reaches this only after both of
     * those checks have failed, so there it yields type 19.
     */
    private fun checkItemNewZone(pos: Int): Boolean {
        for (item in dataList) {
            if (checkVideoView(pos) || isHeaderStyle2(pos)) {
                continue
            } else {
                return true
            }
        }
        return false
    }

    private fun checkVideoView(pos: Int): Boolean {
        // A zone video row is marked only by a non-empty videoZoneType, which setDataNewZone sets
        // to "tv-show" or "sport".
        return dataList[pos].videoZoneType.length > 0
    }

    private fun isHeaderStyle2(pos: Int): Boolean {
        return dataList[pos].isStyle2 == true
    }

    private fun isItemEnd(pos: Int): Boolean {
        return dataList[pos].isEnd == true
    }

    private fun isStyle3(pos: Int): Boolean {
        return dataList[pos].isStyle3 == true
    }

    // New Zone
    private fun setDataNewZone(listZone: List<NewsByZone>) {
        // Flattens all zones into listDataNewZone, flags items so that getItemViewType can pick
        // header, item or video types, inserts at most one tv-show and one sport video row, and
        // appends the result to dataList.
        try {
            listDataNewZone.clear()
            var flagTvShow = false
            var flagSport = false
            var posTvShow = 0
            var posSport = 0
            // posTvShow and posSport add up zone sizes up to and including the first zone that has
            // that video, so each ends just past that zone's rows, and posSport gets one extra.
            // With sizes 5 (tv-show), 4 and 6 (sport), posTvShow is 5 and posSport is 16.
            for (i in listZone.indices) {
                if (!flagTvShow) {
                    listZone[i].data?.let { posTvShow += it.size }
                }
                if (!flagSport) {
                    listZone[i].data?.let { posSport += it.size }
                }

                when (listZone[i].zone?.shortUrl) {
                    "tv-show" -> {
                        if (listZone[i].video != null) {
                            videoTvShow = listZone[i].video
                            flagTvShow = true
                        }
                    }

                    "sport" -> {
                        if (listZone[i].video != null) {
                            videoSport = listZone[i].video
                            posSport += 1
                            flagSport = true
                        }
                    }
                }

                listZone[i].data?.let {
                    for (j in it.indices) {
                        it[j].isNewZone = true
                        // Only the very first item of the first zone carries zone ad 13961.
                        // NewZoneHeaderHolder shows that ad when this item is a style-2 header.
                        if (i == 0 && j == 0) {
                            it[j].idZone = listZone[i].zone?.id?.toInt() ?: 0
                            it[j].isAdsNewZone = true
                            it[j].isFirstItemNewZone = true
                            it[j].idAds = "13961".toInt()
                        }

                        // Display style 2 turns the zone's first item into a header row (type 18)
                        // that carries the zone name.
                        if (j == 0 && listZone[i].settings?.displayStyle == 2) {
                            it[j].idZone = listZone[i].zone?.id?.toInt() ?: 0
                            it[j].isStyle2 = true
                            it[j].name = listZone[i].zone?.name
                        }
                        if (j == 0 && listZone[i].settings?.displayStyle == 3) {
                            it[j].idZone = listZone[i].zone?.id?.toInt() ?: 0
                            it[j].isStyle3 = true
                            it[j].name = listZone[i].zone?.name
                        }
                        // The last item of each zone is flagged as the end for NewZoneItemHolder,
                        // so a one-item zone gets both the first-item and end flags.
                        if (j == it.size - 1) {
                            it[j].idZone = listZone[i].zone?.id?.toInt() ?: 0
                            it[j].isEnd = true
                        }
                        // Style 3 sets the title flag on every item of the zone. It repeats once
                        // per item, with the same result each time.
                        if (listZone[i].settings?.displayStyle == 3) {
                            for (index in it) {
                                index.isShowTitleNews = true
                            }
                        }
                        listDataNewZone.add(it[j])
                    }
                }
            }

            // Tv-show goes in first. In the example above its row lands at 5, which moves the
            // sport zone's last row to 15, so the sport row at 16 sits right after it.
            videoTvShow?.let {
                val posDetailTvView = Data()
                posDetailTvView.isNewZone = true
                posDetailTvView.videoZoneType = "tv-show"
                listDataNewZone.add(posTvShow, posDetailTvView)
            }
            videoSport?.let {
                val posDetailSportView = Data()
                posDetailSportView.isNewZone = true
                posDetailSportView.videoZoneType = "sport"
                listDataNewZone.add(posSport, posDetailSportView)
            }
            dataList.addAll(listDataNewZone)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starting indexes before the header ad: header at 1, category and S1 at 6, latest box at 9. A
     * value of -1 marks a row that has not been placed.
     */
    private fun setDefaultPosition() {
        POS_HEADER = 1
        POS_CATEGORY = 6
        POS_VIDEO_STREAM_S1 = 6
        POS_LATEST_NEWS = POS_CATEGORY + 3
        POS_VIDEO_STREAM_S2 = -1
        POS_VIDEO_STREAM_S3 = -1
        POS_VIDEO_STREAM_S4 = -1
        POS_VIDEO_STREAM_S5 = -1
        POS_CARING = -1
        POS_DONT_FORGET = -1
        POS_PLUS = -1
        POS_PLUS_VIDEO = -1
        POS_EMBED_VIDEO = -1
    }

    /**
     * Removes the post id from every source list, rebuilds, re-inserts the header ad and
     * refreshes. A null id becomes the string "null" through toString.
     */
    fun deletePost(deletePostId: String?) {
        homeModel.homeNewsPosition?.removeNews(deletePostId.toString())
        homeModel.timeLine?.removeNews(deletePostId.toString())
        homeModel.dontForget?.removeNews(deletePostId.toString())
        homeModel.caring?.removeNews(deletePostId.toString())
        homeModel.newsByZone?.forEach { it?.removeNews(deletePostId.toString()) }
        homeModel.lastestNews?.removeData(deletePostId.toString())
        addDataList()
        setAdsHeader()
        notifyDataSetChanged()
    }

    /**
     * Index of the header ad row, or -1 while setAdsHeader has not run on the current build.
     */
    fun getAdsHeaderPosition(): Int {
        return dataList.indexOfFirst { it.idAds == "13938".toInt() }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The order of checks matters: position 0 and POS_HEADER win over row content, content markers
     * come next, and titled rows become plain news (3) only outside zones. Types 13 and 15 have no
     * branch in onCreateViewHolder and get the blank holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> 34
            position == POS_HEADER -> 2
            dataList[position].categoriesBox != null -> 4
            dataList[position].boxGame != null -> 21
            dataList[position].boxInvestors != null -> 10
            dataList[position].boxMyCafeBiz != null -> 22
            dataList[position].lastestNews != null -> 10
            dataList[position].videoStreamS1 != null -> 5
            dataList[position].videoStreamS2 != null -> 5
            dataList[position].videoStreamS3 != null -> 5
            dataList[position].videoStreamS4 != null -> 5
            dataList[position].videoStreamS5 != null -> 5
            dataList[position].isCaring -> 11
            dataList[position].isDontForget -> 12
            dataList[position].isCarCost -> 33
            dataList[position].isPlus -> 13
            dataList[position].isPlusVideo -> 14
            dataList[position].isEmbedVideo -> 32
            dataList[position].title != null && !dataList[position].isNewZone -> 3
            dataList[position].isShowAdsNative -> 16
            // Only the header ad row inserted by setAdsHeader carries id 13938.
            dataList[position].idAds.toString() == "13938" -> 17
            isHeaderStyle2(position) -> 18
            checkVideoView(position) -> 20
            checkItemNewZone(position) -> 19
            else -> 15
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Most box holders read their data from homeModel rather than from the row, so for those
        // the row only decides which holder is used.
        when (holder) {
            is TrendHolder -> holder.setData(homeModel.trend)
            is StandardNewsHolder -> holder.setData(dataList[position], callback, position, "10001", true)
            is HomeCategoryHolder -> {
                holder.setData(homeModel)
                holder.setAds(tagName, requestId, "")
            }

            is HomeBoxGameHolder -> holder.setData(context, homeModel.boxGameV2)

            is HomeMyCafeBizHolder -> {
                holder.setData(homeModel.boxMyCafeBiz?.data, callback)
            }

            is HomeLastestHolder -> {
                // The box type 10 shows caring data for autopro, investors for cafef and latest
                // news for any other flavor.
                when (BuildConfig.FLAVOR.lowercase()) {
                    "autopro" -> {
                        homeModel.caring?.data?.let {
                            // With more than nine caring items, the first eight are shown because
                            // the subList end is exclusive; exactly nine items are all shown.
                            if (it.size > 9) holder.setData(it.subList(0, 8), callback) else holder.setData(it, callback)
                        }
                    }

                    "cafef" -> {
                        homeModel.boxInvestors?.let { holder.setData(it.data, callback) }
                    }

                    else -> {
                        holder.setData(homeModel.lastestNews?.data, callback)
                    }
                }
                holder.setAds(tagName, requestId, "")
            }

            is HomePlusVideoHolder -> {
                if (homeModel.boxVideo.isNotEmpty()) holder.setData(homeModel.boxVideo[0], position) else holder.hideVideo()
                // The ad id matches the idAds given to the plus-video row in addDataList.
                holder.setAds(tagName, requestId, "13962")
            }

            is HomeEmbedVideoHolder -> {
                homeModel.boxVideoEmbed.firstOrNull()?.let {
                    holder.setData(it, position)
                } ?: run {
                    holder.hideVideo()
                }
            }

            is HomeCarCostHolder -> {
                holder.setData(listDataCar)
            }

            is HomeOtherHolder -> {
                // Types 11 and 12 share this holder, so comparing the position with POS_CARING and
                // POS_DONT_FORGET picks the box, and a position matching neither leaves the holder
                // unbound. For autopro, the caring slot shows boxReview instead of caring.
                if (position == POS_CARING) {
                    if (BuildConfig.FLAVOR.lowercase() == "autopro") homeModel.boxReview?.let { holder.setData(it.data, context.getString(R.string.caring), 1) } else holder.setData(homeModel.caring?.data, context.getString(R.string.caring), 1)
                    holder.setAds(tagName, requestId, "")
                } else if (position == POS_DONT_FORGET) {
                    holder.setData(homeModel.dontForget?.data, context.getString(R.string.dont_forget), 2)
                    holder.setAds(tagName, requestId, "13960")
                }
            }

            is HomeVideoHolder -> {
                // Picks the stream by comparing the position with each POS_VIDEO_STREAM value, so
                // those values must equal the live row index; when none matches, nothing is bound.
                when (position) {
                    POS_VIDEO_STREAM_S1 -> holder.setData(dataList[position].videoStreamS1, position)
                    POS_VIDEO_STREAM_S2 -> holder.setData(dataList[position].videoStreamS2, position)
                    POS_VIDEO_STREAM_S3 -> holder.setData(dataList[position].videoStreamS3, position)
                    POS_VIDEO_STREAM_S4 -> holder.setData(dataList[position].videoStreamS4, position)
                    POS_VIDEO_STREAM_S5 -> holder.setData(dataList[position].videoStreamS5, position)
                }
            }

            is NewZoneHeaderHolder -> {
                holder.setData(dataList[holder.layoutPosition], position)
                if (dataList[holder.layoutPosition].isAdsNewZone) {
                    holder.setAds(tagName, requestId, "13961")
                }
            }

            is NewZoneItemHolder -> holder.setData(dataList[position], isStyle3(position), isItemEnd(position), position, callback)

            is NewZoneVideoHolder -> {
                // Any zone video row whose type is not "sport" gets the tv-show video.
                val video = if (dataList[position].videoZoneType == "sport") videoSport else videoTvShow
                holder.setData(video, position)
            }

            is AdsSdkHolder -> {
                // The row's own idAds is passed as the ad id: 13954, 13956 or 13958 for native ad
                // rows and 13938 for the header ad.
                holder.setAds(tagName, requestId, dataList[holder.layoutPosition].idAds.toString())
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Each type number from getItemViewType maps to one holder and layout. Types 11 and 12
        // share HomeOtherHolder, 16 and 17 share the SDK ad layout, and any type without a branch
        // gets BlankHolder.
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            34 -> TrendHolder(context, ItemTrendLayoutBinding.inflate(inflater, parent, false), callback)
            // Type 2 is the POS_HEADER row, which uses the header news layout with the extra style
            // argument 2.
            2 -> StandardNewsHolder(ItemNewsHeaderBinding.inflate(inflater, parent, false), context, 2)
            3 -> StandardNewsHolder(ItemNewsBinding.inflate(inflater, parent, false), context)
            5 -> HomeVideoHolder(
                ItemVideoStreamSBinding.inflate(inflater, parent, false),
                context,
                playerController,
                callback,
                navigationManager
            )

            4 -> HomeCategoryHolder(LayoutCategoryBinding.inflate(inflater, parent, false), context, callback)
            10 -> HomeLastestHolder(LayoutNewsLastestBinding.inflate(inflater, parent, false), context, callback)
            21 -> HomeBoxGameHolder(context, ItemBoxgameHomeBinding.inflate(inflater, parent, false), callback)
            22 -> HomeMyCafeBizHolder(ItemMyCafeBizBinding.inflate(inflater, parent, false), context)
            11 -> HomeOtherHolder(LayoutNewsViewpagerBinding.inflate(inflater, parent, false), context, callback)
            12 -> HomeOtherHolder(LayoutNewsViewpagerBinding.inflate(inflater, parent, false), context, callback)
            14 -> HomePlusVideoHolder(ItemNewsZoneVideoBinding.inflate(inflater, parent, false), context, callback, playerController, navigationManager)
            17 -> {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_ads_sdk, parent, false)
                AdsSdkHolder(itemView)
            }

            16 -> {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_ads_sdk, parent, false)
                AdsSdkHolder(itemView)
            }

            18 -> NewZoneHeaderHolder(ItemNewsZoneHeaderBinding.inflate(inflater, parent, false), context, callback)
            19 -> NewZoneItemHolder(ItemNewsZoneBinding.inflate(inflater, parent, false), context)
            20 -> NewZoneVideoHolder(VideoBasicBinding.inflate(inflater, parent, false), context, callback, playerController, navigationManager)
            32 -> {
                HomeEmbedVideoHolder(ItemNewsZoneVideo2Binding.inflate(inflater, parent, false), context, callback, playerController, navigationManager)
            }

            33 -> {
                HomeCarCostHolder(ViewSearchCarCostBinding.inflate(inflater, parent, false), context, callback)
            }

            else -> {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_blank, parent, false)
                BlankHolder(itemView)
            }
        }
    }


    /**
     * Rebuilds without calling setAdsHeader, so the header ad row is absent until setAdsData or
     * setAdsHeader runs again.
     */
    fun refreshHomeModel(homeModel: HomeItem) {
        this.homeModel = homeModel
        addDataList()
    }

    fun setAdsHeader() {
        // POS_HEADER is 1 only right after setDefaultPosition, so the ad is inserted at most once
        // per build. Every POS_* rises by one to follow the shifted rows, and -1 markers become 0,
        // which cannot match a video or box holder because position 0 is always the trend view.
        if (POS_HEADER == 1) {
            val adsHeader = Data().apply { idAds = "13938".toInt() }
            dataList.add(1, adsHeader)
            notifyItemInserted(1)
            POS_HEADER += 1
            POS_CATEGORY += 1
            POS_VIDEO_STREAM_S1 += 1
            POS_LATEST_NEWS += 1
            POS_VIDEO_STREAM_S2 += 1
            POS_VIDEO_STREAM_S3 += 1
            POS_VIDEO_STREAM_S4 += 1
            POS_VIDEO_STREAM_S5 += 1
            POS_CARING += 1
            POS_DONT_FORGET += 1
            POS_PLUS += 1
            POS_PLUS_VIDEO += 1
            POS_EMBED_VIDEO += 1
            POS_CAR_COST += 1
        }
    }

    /**
     * Copies the list, then refreshes only the row at POS_CAR_COST.
     */
    fun setListCar(listCar: List<CarData>) {
        this.listDataCar.clear()
        this.listDataCar.addAll(listCar)
        notifyItemChanged(POS_CAR_COST)
    }

    /**
     * For the listed flavors, copies total views onto caring items matched by newsId, with a null
     * total stored as 0, and refreshes the caring row. Cafebiz does the same for dont-forget. Rows
     * are found by flag rather than by POS_*, and the other flavors do nothing.
     */
    fun updateTotalViews(views: ArrayList<DataTotalViews>) {
        when (BuildConfig.FLAVOR.lowercase()) {
            "kenh14", "afamily", "genk", "cafef", "gamek", "cafebiz" -> {
                val pos = dataList.indexOfFirst { it.isCaring }
                if (pos != -1) {
                    homeModel.caring?.data?.forEach {
                        val totalViewItem = views.firstOrNull { v -> v.newsId == it.newsId }
                        if (totalViewItem != null) {
                            it.socicalCount = totalViewItem.totalView ?: 0
                        }
                    }
                    notifyItemChanged(pos)
                }
                if (BuildConfig.FLAVOR.lowercase() == "cafebiz") {
                    val posDontForget = dataList.indexOfFirst { it.isDontForget }
                    if (posDontForget != -1) {
                        homeModel.dontForget?.data?.forEach {
                            val totalViewItem = views.firstOrNull { v -> v.newsId == it.newsId }
                            if (totalViewItem != null) {
                                it.socicalCount = totalViewItem.totalView ?: 0
                            }
                        }
                        notifyItemChanged(posDontForget)
                    }
                }
            }

            "soha" -> {}

            else -> {}
        }
    }

    /**
     * For each of S1 to S5, finds the first row holding that stream and matches a VideoAnalysis
     * whose key equals the MD5 of fileNameOrigin. It then stores the play count, with null as 0,
     * and refreshes that row; a stream with no match is left unchanged.
     */
    fun updateVideoAnalysis(views: ArrayList<VideoAnalysis>) {

        // video s1
        val pos = dataList.indexOfFirst { it.videoStreamS1 != null }
        if (pos != -1) {
            val key = dataList.getOrNull(pos)?.videoStreamS1?.fileNameOrigin?.toMD5()
            val videoAnalysisTemp = views.firstOrNull { it.key == key }
            if (videoAnalysisTemp != null) {
                dataList.getOrNull(pos)?.videoStreamS1?.socialCount = videoAnalysisTemp.play ?: 0
                notifyItemChanged(pos)
            }
        }

        //video s2
        val posS2 = dataList.indexOfFirst { it.videoStreamS2 != null }
        if (posS2 != -1) {
            val key = dataList.getOrNull(posS2)?.videoStreamS2?.fileNameOrigin?.toMD5()
            val videoAnalysisTemp = views.firstOrNull { it.key == key }
            if (videoAnalysisTemp != null) {
                dataList.getOrNull(posS2)?.videoStreamS2?.socialCount = videoAnalysisTemp.play ?: 0
                notifyItemChanged(posS2)
            }
        }

        //video s3
        val posS3 = dataList.indexOfFirst { it.videoStreamS3 != null }
        if (posS3 != -1) {
            val key = dataList.getOrNull(posS3)?.videoStreamS3?.fileNameOrigin?.toMD5()
            val videoAnalysisTemp = views.firstOrNull { it.key == key }
            if (videoAnalysisTemp != null) {
                dataList.getOrNull(posS3)?.videoStreamS3?.socialCount = videoAnalysisTemp.play ?: 0
                notifyItemChanged(posS3)
            }
        }

        //video s4
        val posS4 = dataList.indexOfFirst { it.videoStreamS4 != null }
        if (posS4 != -1) {
            val key = dataList.getOrNull(posS4)?.videoStreamS4?.fileNameOrigin?.toMD5()
            val videoAnalysisTemp = views.firstOrNull { it.key == key }
            if (videoAnalysisTemp != null) {
                dataList.getOrNull(posS4)?.videoStreamS4?.socialCount = videoAnalysisTemp.play ?: 0
                notifyItemChanged(posS4)
            }
        }

        //video s5
        val posS5 = dataList.indexOfFirst { it.videoStreamS5 != null }
        if (posS5 != -1) {
            val key = dataList.getOrNull(posS5)?.videoStreamS5?.fileNameOrigin?.toMD5()
            val videoAnalysisTemp = views.firstOrNull { it.key == key }
            if (videoAnalysisTemp != null) {
                dataList.getOrNull(posS5)?.videoStreamS5?.socialCount = videoAnalysisTemp.play ?: 0
                notifyItemChanged(posS5)
            }
        }
    }
}
