/*
 * Holds one feed item's episode details as mutable fields with paired getters and setters, plus a
 * flag for whether its podcast is playing. No method computes or checks anything: each setter
 * stores its argument as given and each getter hands it back, so callers must do any validation.
 * The class is Serializable but declares no serialVersionUID, so the JVM derives one from the
 * class shape, and adding or removing a field changes it.
 */
package com.PelmeLix.ZamitOne.Model;

import java.io.Serializable;

public class LastFeedSeries implements Serializable {

    /**
     * These fields have package-private access, so classes in the same package can read or write
     * them without going through the accessors.
     */
    String seriesId;
    String episodeName;
    String episodeLength;
    String podcastPath;
    String videoPath;
    String postedDate;
    String episodeTitle;
    /**
     * medialength is the only numeric field and reads 0 until set; episodeLength is kept as
     * separate free text, and nothing here keeps the two in step.
     */
    int medialength;
    String embededVideoPath;
    String videoThumbPath;
    String podcastthumbpath;

    /**
     * This flag starts false. Its accessors drop the "is" prefix, so JavaBeans introspection sees
     * a property named podcastPlaying.
     */
    boolean isPodcastPlaying;

    public boolean isPodcastPlaying() {
        return isPodcastPlaying;
    }

    public void setPodcastPlaying(boolean podcastPlaying) {
        isPodcastPlaying = podcastPlaying;
    }

    public String getPodcastthumbpath() {
        return podcastthumbpath;
    }

    public void setPodcastthumbpath(String podcastthumbpath) {
        this.podcastthumbpath = podcastthumbpath;
    }

    public String getEmbededVideoPath() {
        return embededVideoPath;
    }

    public void setEmbededVideoPath(String embededVideoPath) {
        this.embededVideoPath = embededVideoPath;
    }

    public String getVideoThumbPath() {
        return videoThumbPath;
    }

    public void setVideoThumbPath(String videoThumbPath) {
        this.videoThumbPath = videoThumbPath;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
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

    public String getPostedDate() {
        return postedDate;
    }

    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public int getMedialength() {
        return medialength;
    }

    public void setMedialength(int medialength) {
        this.medialength = medialength;
    }
}
