package com.PelmeLix.ZamitOne.Activity.NewSearchActivity.SchoolData;

import java.util.List;

/**
 * Reply of RestService.searchSchoolFilterList, read with Gson: one page of the schools that
 * match the search filter.
 */
public class SchoolDataList {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One school of the result list. Rating value, review count and distance come as text.
     */
    public static class DataBean {

        private String instituteName;
        private String board;
        private String locationName;
        private String cityName;
        private String photoUrl;
        private String overAllRateValue;
        private String reviewCount;
        private String distance;
        private String distanceUnit;
        /** Read through isIsBookmarked(), as in the centre results. */
        private boolean isBookmarked;

        public String getInstituteName() {
            return instituteName;
        }

        public String getBoard() {
            return board;
        }

        public String getLocationName() {
            return locationName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getOverAllRateValue() {
            return overAllRateValue;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public String getDistance() {
            return distance;
        }

        public String getDistanceUnit() {
            return distanceUnit;
        }

        public boolean isIsBookmarked() {
            return isBookmarked;
        }
    }
}
