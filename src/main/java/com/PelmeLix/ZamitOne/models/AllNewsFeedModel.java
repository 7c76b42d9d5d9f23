/*
 * Holds one news-feed response as plain data: a success flag plus a list of feed items. Each item
 * carries text, media links, date and time strings, host and venue details, counters and flags,
 * with optional nested sponsored-ad, poll, latest-series-episode and event-date beans. No method
 * computes anything: every getter returns the stored value and every setter overwrites it, so
 * fields change only through these calls. Every class here implements Serializable, so a whole
 * response can go through Java serialization as long as every list and Object-typed value it holds
 * is serializable too.
 */
package com.PelmeLix.ZamitOne.models;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or renaming fields or non-private methods changes it, and bytes written before such a
 * change then fail to read back with InvalidClassException.
 */
public class AllNewsFeedModel implements Serializable {

    /**
     * Defaults to false. Nothing here checks it against data, so a response may report success
     * with a null list, or failure with items present.
     */
    private boolean success;
    /**
     * Null until setData runs. The declared type is the List interface, which is not itself
     * Serializable, so the concrete list placed here decides whether the model can be serialized.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this model.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list appear
     * here; null is accepted.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }
        /**
         * One feed item. As a static nested class it holds no reference to an enclosing
         * AllNewsFeedModel, so it can be created and serialized on its own. Fields start at 0,
         * false or null, and no setter validates a value or links one field to another.
         */
        public static class DataBean implements Serializable {

        /**
         * Defaults to 0 when never set, so an item with ID 0 cannot be told apart from one whose
         * ID was never filled in.
         */
        private int newsFeedID;
        private String typeName;
        private String typeShortName;
        private String newsTitle;
        private String newsDesc;
        private String newsThumb;
        private String newsImage;
        private String newsVideo;
        /**
         * The date and time values here and in the fields below are raw strings. Nothing in this
         * class parses, checks or orders them, so any sorting or comparison by date happens
         * outside it.
         */
        private String feedDate;
        private String feedTime;
        private String publishedDate;
        private String orderByDate;
        /**
         * Plain ints with no bounds, and the setters accept negative values. There is no increment
         * method, so changing a count means reading it and then setting the new value.
         */
        private int likeCount;
        private int reviewCount;
        private String quoteBy;
        private String startDisplayDate;
        private String endDisplayDate;
        private String startDate;
        private String endDate;
        private String startDisplayTime;
        private String startTime;
        /**
         * Stored exactly as given, with no URL format check.
         */
        private String sourceUrl;
        /**
         * Any int is accepted, and no constants for its values are defined in this file.
         */
        private int hostType;
        /**
         * Contact values are kept as plain strings with no format checks, so an empty or malformed
         * value passes through unchanged.
         */
        private String mobileNo;
        private String emailId;
        private String website;
        private String hostName;
        private String venueName;
        /**
         * host and venue are separate from hostName and venueName, and no code here fills one from
         * the other.
         */
        private String host;
        private String venue;
        private String instituteID;
        private String locationName;
        private String cityName;
        private String stateName;
        /**
         * Read and written by two accessor pairs, isLiked/setLiked and isIsLiked/setIsLiked. The
         * same holds for isCommented, isBookmarked, isNewsPoll, isOpen, isHostInfo and isPreview,
         * so a value set through either name is seen through both getters.
         */
        private boolean isLiked;
        private boolean isCommented;
        private boolean isBookmarked;
        /**
         * Independent of isBookmarked: setting the flag leaves this count unchanged, so keeping
         * the two in step is up to whoever calls the setters.
         */
        private int bookmarkCount;
        private int episodeCount;
        private boolean isNewsPoll;
        private boolean isOpen;
        /**
         * Typed as Object, as are feedSeries and feedComments, so any value is accepted and
         * callers must cast on read. Serializing the item throws NotSerializableException if one
         * of them holds a non-null value that is not Serializable.
         */
        private Object school;
        private LastFeedSeriesBean lastFeedSeries;
        private Object feedSeries;
        /**
         * Not tied to isNewsPoll by any code here, so the flag can be true while this is null, or
         * the reverse.
         */
        private PollBean poll;
        private String videolength;
        private boolean isHostInfo;
        private boolean isPreview;
        private Object feedComments;
        private SponsoredBean sponsored;
        private String mediaType;
        /**
         * Holds boxed Integers, so elements may be null, and unboxing such an element to int
         * throws NullPointerException.
         */
        private List<Integer> newsFeedCountryID;
        private List<EventDateListBean> eventDateList;
        /**
         * Has a single accessor pair, isPodcastPlaying/setPodcastPlaying, unlike the flags above
         * that also have an isIs form.
         */
        private boolean isPodcastPlaying;
        /**
         * Also has a single pair, isIspollgiven/setIspollgiven, and its value does not depend on
         * poll or isNewsPoll.
         */
        private boolean ispollgiven;

        public boolean isIspollgiven() {
            return ispollgiven;
        }

        public void setIspollgiven(boolean ispollgiven) {
            this.ispollgiven = ispollgiven;
        }
        public boolean isLiked() {
            return isLiked;
        }

        public boolean isCommented() {
            return isCommented;
        }

        public void setCommented(boolean commented) {
            isCommented = commented;
        }

        public boolean isBookmarked() {
            return isBookmarked;
        }

        public void setBookmarked(boolean bookmarked) {
            isBookmarked = bookmarked;
        }

        public boolean isNewsPoll() {
            return isNewsPoll;
        }

        public void setNewsPoll(boolean newsPoll) {
            isNewsPoll = newsPoll;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public boolean isHostInfo() {
            return isHostInfo;
        }

        public void setHostInfo(boolean hostInfo) {
            isHostInfo = hostInfo;
        }

        public boolean isPreview() {
            return isPreview;
        }

        public void setPreview(boolean preview) {
            isPreview = preview;
        }

        public boolean isPodcastPlaying() {
            return isPodcastPlaying;
        }

        public void setPodcastPlaying(boolean podcastPlaying) {
            isPodcastPlaying = podcastPlaying;
        }

        public void setLiked(boolean liked) {
            isLiked = liked;
        }

        public int getNewsFeedID() {
            return newsFeedID;
        }

        public void setNewsFeedID(int newsFeedID) {
            this.newsFeedID = newsFeedID;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeShortName() {
            return typeShortName;
        }

        public void setTypeShortName(String typeShortName) {
            this.typeShortName = typeShortName;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsDesc() {
            return newsDesc;
        }

        public void setNewsDesc(String newsDesc) {
            this.newsDesc = newsDesc;
        }

        public String getNewsThumb() {
            return newsThumb;
        }

        public void setNewsThumb(String newsThumb) {
            this.newsThumb = newsThumb;
        }

        public String getNewsImage() {
            return newsImage;
        }

        public void setNewsImage(String newsImage) {
            this.newsImage = newsImage;
        }

        public String getNewsVideo() {
            return newsVideo;
        }

        public void setNewsVideo(String newsVideo) {
            this.newsVideo = newsVideo;
        }

        public String getFeedDate() {
            return feedDate;
        }

        public void setFeedDate(String feedDate) {
            this.feedDate = feedDate;
        }

        public String getFeedTime() {
            return feedTime;
        }

        public void setFeedTime(String feedTime) {
            this.feedTime = feedTime;
        }

        public String getPublishedDate() {
            return publishedDate;
        }

        public void setPublishedDate(String publishedDate) {
            this.publishedDate = publishedDate;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(int reviewCount) {
            this.reviewCount = reviewCount;
        }

        public boolean isIsLiked() {
            return isLiked;
        }

        public void setIsLiked(boolean isLiked) {
            this.isLiked = isLiked;
        }

        public boolean isIsCommented() {
            return isCommented;
        }

        public void setIsCommented(boolean isCommented) {
            this.isCommented = isCommented;
        }

        public String getQuoteBy() {
            return quoteBy;
        }

        public void setQuoteBy(String quoteBy) {
            this.quoteBy = quoteBy;
        }

        /**
         * Reads startDateTime, whose field is declared further down. Instance fields are visible
         * to every method whatever their declaration order, so moving that declaration changes
         * nothing at run time.
         */
        public String getStartDateTime() {
            return startDateTime;
        }

        public void setStartDateTime(String startDateTime) {
            this.startDateTime = startDateTime;
        }

        private String startDateTime;

        public String getStartDisplayDate() {
            return startDisplayDate;
        }

        public void setStartDisplayDate(String startDisplayDate) {
            this.startDisplayDate = startDisplayDate;
        }

        public String getEndDisplayDate() {
            return endDisplayDate;
        }

        public void setEndDisplayDate(String endDisplayDate) {
            this.endDisplayDate = endDisplayDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getStartDisplayTime() {
            return startDisplayTime;
        }

        public void setStartDisplayTime(String startDisplayTime) {
            this.startDisplayTime = startDisplayTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public int getHostType() {
            return hostType;
        }

        public void setHostType(int hostType) {
            this.hostType = hostType;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getVenueName() {
            return venueName;
        }

        public void setVenueName(String venueName) {
            this.venueName = venueName;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getVenue() {
            return venue;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public String getInstituteID() {
            return instituteID;
        }

        public void setInstituteID(String instituteID) {
            this.instituteID = instituteID;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public boolean isIsBookmarked() {
            return isBookmarked;
        }

        public void setIsBookmarked(boolean isBookmarked) {
            this.isBookmarked = isBookmarked;
        }

        public int getBookmarkCount() {
            return bookmarkCount;
        }

        public void setBookmarkCount(int bookmarkCount) {
            this.bookmarkCount = bookmarkCount;
        }

        public int getEpisodeCount() {
            return episodeCount;
        }

        public void setEpisodeCount(int episodeCount) {
            this.episodeCount = episodeCount;
        }

        public boolean isIsNewsPoll() {
            return isNewsPoll;
        }

        public void setIsNewsPoll(boolean isNewsPoll) {
            this.isNewsPoll = isNewsPoll;
        }

        public boolean isIsOpen() {
            return isOpen;
        }

        public void setIsOpen(boolean isOpen) {
            this.isOpen = isOpen;
        }

        /**
         * Returns Object, so callers cast to the type they expect, and a wrong cast fails with
         * ClassCastException at that call.
         */
        public Object getSchool() {
            return school;
        }

        public void setSchool(Object school) {
            this.school = school;
        }

        /**
         * Returns null until setLastFeedSeries runs, so callers check for null before reading
         * episode fields.
         */
        public LastFeedSeriesBean getLastFeedSeries() {
            return lastFeedSeries;
        }

        public void setLastFeedSeries(LastFeedSeriesBean lastFeedSeries) {
            this.lastFeedSeries = lastFeedSeries;
        }

        public Object getFeedSeries() {
            return feedSeries;
        }

        public void setFeedSeries(Object feedSeries) {
            this.feedSeries = feedSeries;
        }

        public PollBean getPoll() {
            return poll;
        }

        public void setPoll(PollBean poll) {
            this.poll = poll;
        }

        public String getOrderByDate() {
            return orderByDate;
        }

        public void setOrderByDate(String orderByDate) {
            this.orderByDate = orderByDate;
        }

        /**
         * Reads this item's own videolength, which is separate from the field of the same name in
         * LastFeedSeriesBean; setting one leaves the other as it was.
         */
        public String getVideolength() {
            return videolength;
        }

        public void setVideolength(String videolength) {
            this.videolength = videolength;
        }

        public boolean isIsHostInfo() {
            return isHostInfo;
        }

        public void setIsHostInfo(boolean isHostInfo) {
            this.isHostInfo = isHostInfo;
        }

        public boolean isIsPreview() {
            return isPreview;
        }

        public void setIsPreview(boolean isPreview) {
            this.isPreview = isPreview;
        }

        public Object getFeedComments() {
            return feedComments;
        }

        public void setFeedComments(Object feedComments) {
            this.feedComments = feedComments;
        }

        public SponsoredBean getSponsored() {
            return sponsored;
        }

        public void setSponsored(SponsoredBean sponsored) {
            this.sponsored = sponsored;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        /**
         * Returns the stored list reference, as getData does, so edits through the result change
         * this item.
         */
        public List<Integer> getNewsFeedCountryID() {
            return newsFeedCountryID;
        }

        public void setNewsFeedCountryID(List<Integer> newsFeedCountryID) {
            this.newsFeedCountryID = newsFeedCountryID;
        }

        /**
         * Null until set. An item with no event dates may hold either null or an empty list, and
         * readers need to handle both.
         */
        public List<EventDateListBean> getEventDateList() {
            return eventDateList;
        }

        public void setEventDateList(List<EventDateListBean> eventDateList) {
            this.eventDateList = eventDateList;
        }

        /**
         * An ad entry attached to a feed item. Its typeShortName, likeCount and isLiked are its
         * own fields, separate from the enclosing item's fields of the same names. It must stay
         * Serializable because DataBean holds it as a field.
         */
        public static class SponsoredBean implements Serializable{

            private int adID;
            private String typeShortName;
            private int adTransID;
            private String adName;
            private String adDesc;
            private String imageUrl;
            private String linkUrl;
            private int likeCount;
            /**
             * Reachable only through isIsLiked/setIsLiked; this class has no isLiked()/setLiked()
             * pair.
             */
            private boolean isLiked;
            /**
             * Any int is accepted, and nothing in this class positions the ad by this value.
             */
            private int adPosition;

            public int getAdID() {
                return adID;
            }

            public void setAdID(int adID) {
                this.adID = adID;
            }

            public String getTypeShortName() {
                return typeShortName;
            }

            public void setTypeShortName(String typeShortName) {
                this.typeShortName = typeShortName;
            }

            public int getAdTransID() {
                return adTransID;
            }

            public void setAdTransID(int adTransID) {
                this.adTransID = adTransID;
            }

            public String getAdName() {
                return adName;
            }

            public void setAdName(String adName) {
                this.adName = adName;
            }

            public String getAdDesc() {
                return adDesc;
            }

            public void setAdDesc(String adDesc) {
                this.adDesc = adDesc;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public boolean isIsLiked() {
                return isLiked;
            }

            public void setIsLiked(boolean isLiked) {
                this.isLiked = isLiked;
            }

            public int getAdPosition() {
                return adPosition;
            }

            public void setAdPosition(int adPosition) {
                this.adPosition = adPosition;
            }
        }

        /**
         * Holds only a poll's ID and name, with no options or results. It implements Serializable
         * because DataBean holds it as a field.
         */
        public static class PollBean implements Serializable{

            /**
             * Defaults to 0 when never set.
             */
            private int newsPollID;
            private String pollName;


            public int getNewsPollID() {
                return newsPollID;
            }

            public void setNewsPollID(int newsPollID) {
                this.newsPollID = newsPollID;
            }

            public String getPollName() {
                return pollName;
            }

            public void setPollName(String pollName) {
                this.pollName = pollName;
            }
        }

        /**
         * Details of one series episode: media paths, lengths, post dates and a preview flag. Each
         * value is stored independently, with no fallback from one path to another.
         */
        public static class LastFeedSeriesBean implements Serializable {

            private int seriesID;
            private String episodeName;
            /**
             * videolength and episodeLength are two separate strings, and neither is derived from
             * the other.
             */
            private String videolength;
            private String episodeLength;
            /**
             * podcastPath, videoPath and embeddedVideoPath may each be null, and nothing here
             * chooses which one applies.
             */
            private String podcastPath;
            private String videoPath;
            private String embeddedVideoPath;
            /**
             * postedDateTime and postedDate are set separately, so they can disagree.
             */
            private String postedDateTime;
            private String postedDate;
            private String podcastThumbPath;
            private String videoThumbPath;
            private String episodeTitle;
            /**
             * Separate from DataBean's isPreview and reachable only through
             * isIsPreview/setIsPreview.
             */
            private boolean isPreview;

            public int getSeriesID() {
                return seriesID;
            }

            public void setSeriesID(int seriesID) {
                this.seriesID = seriesID;
            }

            public String getEpisodeName() {
                return episodeName;
            }

            public void setEpisodeName(String episodeName) {
                this.episodeName = episodeName;
            }

            public String getVideolength() {
                return videolength;
            }

            public void setVideolength(String videolength) {
                this.videolength = videolength;
            }

            public String getEpisodeLength() {
                return episodeLength;
            }

            public void setEpisodeLength(String episodeLength) {
                this.episodeLength = episodeLength;
            }

            public String getPodcastPath() {
                return podcastPath;
            }

            public void setPodcastPath(String podcastPath) {
                this.podcastPath = podcastPath;
            }

            public String getVideoPath() {
                return videoPath;
            }

            public void setVideoPath(String videoPath) {
                this.videoPath = videoPath;
            }

            public String getEmbeddedVideoPath() {
                return embeddedVideoPath;
            }

            public void setEmbeddedVideoPath(String embeddedVideoPath) {
                this.embeddedVideoPath = embeddedVideoPath;
            }

            public String getPostedDateTime() {
                return postedDateTime;
            }

            public void setPostedDateTime(String postedDateTime) {
                this.postedDateTime = postedDateTime;
            }

            public String getPostedDate() {
                return postedDate;
            }

            public void setPostedDate(String postedDate) {
                this.postedDate = postedDate;
            }

            public String getPodcastThumbPath() {
                return podcastThumbPath;
            }

            public void setPodcastThumbPath(String podcastThumbPath) {
                this.podcastThumbPath = podcastThumbPath;
            }

            public String getVideoThumbPath() {
                return videoThumbPath;
            }

            public void setVideoThumbPath(String videoThumbPath) {
                this.videoThumbPath = videoThumbPath;
            }

            public String getEpisodeTitle() {
                return episodeTitle;
            }

            public void setEpisodeTitle(String episodeTitle) {
                this.episodeTitle = episodeTitle;
            }

            public boolean isIsPreview() {
                return isPreview;
            }

            public void setIsPreview(boolean isPreview) {
                this.isPreview = isPreview;
            }
        }

        /**
         * One event date with start and end times, all kept as strings. No code checks that the
         * date parses or that the end follows the start.
         */
        public static class EventDateListBean implements Serializable{

            private String eventDate;
            private String eventStartTime;
            private String eventEndTime;

            /**
             * Returns the raw string as set, or null if it was never set.
             */
            public String getEventDate() {
                return eventDate;
            }

            public void setEventDate(String eventDate) {
                this.eventDate = eventDate;
            }

            public String getEventStartTime() {
                return eventStartTime;
            }

            public void setEventStartTime(String eventStartTime) {
                this.eventStartTime = eventStartTime;
            }

            public String getEventEndTime() {
                return eventEndTime;
            }

            public void setEventEndTime(String eventEndTime) {
                this.eventEndTime = eventEndTime;
            }
        }
    }
}
