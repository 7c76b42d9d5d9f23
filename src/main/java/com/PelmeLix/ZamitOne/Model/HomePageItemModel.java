/*
 * Holds one home-feed item as a Serializable mutable bean: news text and media paths, counts,
 * dates, host and venue details, poll state, like and bookmark flags, and nested objects for host
 * details, poll, sponsor, event dates, comments and the last feed series. Each setter stores its
 * argument and each getter returns it, with no checks or conversions. Counts and dates are
 * strings, so arithmetic or date comparison must parse them first. Java serialization of an
 * instance also writes every non-null nested object, which must itself be Serializable or writing
 * fails with NotSerializableException.
 */
package com.PelmeLix.ZamitOne.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class HomePageItemModel implements Serializable {

	/**
	 * A School reference, null until set, and written with the item during serialization when
	 * present.
	 */
	private School hostdetails;
	private String newsFeedID, typeName, typeShortName,sourceUrl;
	private String newsTitle,zamWebinarId,zamApiKey;
	private String newsDesc,episodeCount;
	private String newsThumb,mediatype;
	private String newsImage;
	private String newsVideo;
	private String feedDate;
	private String feedTime;
	/**
	 * likeCount and reviewCount, like bookmarkCount and episodeCount below, are strings, so a
	 * change after a like or review means parsing, adjusting and formatting back; parsing null or
	 * non-numeric text fails.
	 */
	private String likeCount;
	private String reviewCount;
	private boolean isLiked;
	private boolean isCommented;
	private String quoteBy;
	/**
	 * Raw start/end date and time strings; the display forms startDisplayTime, startDisplayDate
	 * and endDisplayDate are separate fields that nothing here derives from these.
	 */
	private String startDate;
	private String endDate;
	private String startTime;
	private String hostName;
	private String venueName;
	private String hosttype;
	private boolean isHostInfo;
	private String contact;
	private String enquiry;
	private PollData pollData;
	/**
	 * ispollgiven is reached only through ispolltogive() and setispolltogive(), whose names differ
	 * from the field's.
	 */
	private boolean isNewsPoll,ispollgiven;
	private boolean isPodcastPlaying;
	/**
	 * All four default to false; isPreview, isReadMore and isRegistered use setX/isX pairs, while
	 * isbookmarked uses isIsbookmarked/setIsbookmarked.
	 */
	private boolean isbookmarked,isPreview,isReadMore,isRegistered;

	private String bookmarkCount,startDisplayTime,startDisplayDate,endDisplayDate;

	private LastFeedSeries lastFeedSeries;

	/**
	 * The accessors sit above the field; sponseredModel is null until set.
	 */
	public SponseredModel getSponseredModel() {
		return sponseredModel;
	}

	public void setSponseredModel(SponseredModel sponseredModel) {
		this.sponseredModel = sponseredModel;
	}

	private SponseredModel sponseredModel;

	public String getZamWebinarId() {
		return zamWebinarId;
	}

	public void setZamWebinarId(String zamWebinarId) {
		this.zamWebinarId = zamWebinarId;
	}

	public String getZamApiKey() {
		return zamApiKey;
	}

	public void setZamApiKey(String zamApiKey) {
		this.zamApiKey = zamApiKey;
	}

	public boolean isRegistered() {
		return isRegistered;
	}

	public void setRegistered(boolean registered) {
		isRegistered = registered;
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}


	public String getMediatype() {
		return mediatype;
	}

	public void setMediatype(String mediatype) {
		this.mediatype = mediatype;
	}

	public boolean isReadMore() {
		return isReadMore;
	}

	public void setReadMore(boolean readMore) {
		isReadMore = readMore;
	}


	/**
	 * Stored by reference: the list given to setEventDateModels is the same one later returned, so
	 * changes made through either holder show in the other.
	 */
	private ArrayList<EventDateModel> eventDateModels;

	public ArrayList<EventDateModel> getEventDateModels() {
		return eventDateModels;
	}

	public void setEventDateModels(ArrayList<EventDateModel> eventDateModels) {
		this.eventDateModels = eventDateModels;
	}

	/**
	 * The field is arrayMyCommentsData, but its accessors are
	 * getCommentsDataModels/setCommentsDataModels, so searching for only one of those names misses
	 * the other.
	 */
	private ArrayList<MyReviewsData> arrayMyCommentsData;

	public ArrayList<MyReviewsData> getCommentsDataModels() {
		return arrayMyCommentsData;
	}

	public void setCommentsDataModels(ArrayList<MyReviewsData> arrayMyCommentsData) {
		this.arrayMyCommentsData = arrayMyCommentsData;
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


	/**
	 * Returns ispollgiven, even though the method name reads differently.
	 */
	public boolean ispolltogive() {
		return ispollgiven;
	}

	public void setispolltogive(boolean  ispollgiven) {
		this.ispollgiven =  ispollgiven;
	}

	public boolean isNewsPoll() {
		return isNewsPoll;
	}

	public void setNewsPoll(boolean newsPoll) {
		isNewsPoll = newsPoll;
	}

	public PollData getPollData() {
		return pollData;
	}

	public boolean isHostInfo() {
		return isHostInfo;
	}

	public void setHostInfo(boolean hostInfo) {
		isHostInfo = hostInfo;
	}

	public void setPollData(PollData pollData) {
		this.pollData = pollData;
	}

	public String getEpisodeCount() {
		return episodeCount;
	}

	public void setEpisodeCount(String episodeCount) {
		this.episodeCount = episodeCount;
	}

	public String getBookmarkCount() {
		return bookmarkCount;
	}

	public void setBookmarkCount(String bookmarkCount) {
		this.bookmarkCount = bookmarkCount;
	}

	public String getStartDisplayTime() {
		return startDisplayTime;
	}

	public void setStartDisplayTime(String startDisplayTime) {
		this.startDisplayTime = startDisplayTime;
	}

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


	public String getNewsFeedID() {
		return newsFeedID;
	}

	public void setNewsFeedID(String newsFeedID) {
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

	public String getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public String getReviewCount() {
		return reviewCount;
	}

	public void setReviewCount(String reviewCount) {
		this.reviewCount = reviewCount;
	}

	/**
	 * Named isIsLiked because the field already carries the is prefix; isIsCommented and
	 * isIsbookmarked follow the same pattern.
	 */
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

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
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

	public String getHosttype() {
		return hosttype;
	}

	public void setHosttype(String hosttype) {
		this.hosttype = hosttype;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getEnquiry() {
		return enquiry;
	}

	public void setEnquiry(String enquiry) {
		this.enquiry = enquiry;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public School getHostdetails() {
		return hostdetails;
	}

	public void setHostdetails(School hostdetails) {
		this.hostdetails = hostdetails;
	}

	/**
	 * Declared after its accessors and null until setWebsite is called.
	 */
	private String website;

	public boolean isIsbookmarked() {
		return isbookmarked;
	}

	public void setIsbookmarked(boolean isbookmarked) {
		this.isbookmarked = isbookmarked;
	}

	/**
	 * Null until set, and serialized with the item when present.
	 */
	public LastFeedSeries getLastFeedSeries() {
		return lastFeedSeries;
	}

	public void setLastFeedSeries(LastFeedSeries lastFeedSeries) {
		this.lastFeedSeries = lastFeedSeries;
	}


}
