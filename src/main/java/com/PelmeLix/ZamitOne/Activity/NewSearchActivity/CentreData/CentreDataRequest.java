/*
 * Bundles the criteria for a centre search: a free-text name, device and country, exam and subject
 * id lists, city, state and coordinates, distance and rating filters, two sort orders and a page
 * number. Every value, numbers and flags included, is a String or a list of strings. Each setter
 * stores its argument unchanged.
 */
package com.PelmeLix.ZamitOne.Activity.NewSearchActivity.CentreData;

import java.util.List;

/**
 * Field names start with a capital letter, so each setter can assign without this.; the lower-case
 * parameter never shadows the field.
 */
public class CentreDataRequest {


        private String Name;
        private String DeviceId;
        private String CountryName;
        /**
         * The setters keep the caller's list object itself. Later edits to that list show up in
         * this request, and an unset list stays null rather than empty.
         */
        private List<String> ExamId;
        private List<String> SubjectId;
        private String CityName;
        /**
         * The filter flag, page number, distance and sort orders are strings rather than booleans
         * or ints. Any text is accepted and none of it is validated here.
         */
        private String IsFilter;
        private String Latitude;
        private String Longitude;
        private String DistanceOrder;
        private String PageNo;
        private String NearByType;
        private String Distance;
        private String StateName;
        private String Rating;

        public String getRatingOrder() {
                return RatingOrder;
        }

        public void setRatingOrder(String ratingOrder) {
                RatingOrder = ratingOrder;
        }

        /**
         * Java does not care where a field is declared in the class body. This one sits after its
         * accessors but behaves like the fields above and starts as null.
         */
        private String RatingOrder;

        public String getCountryName() {
                return CountryName;
        }

        public void setCountryName(String countryName) {
                CountryName = countryName;
        }

        public String getDeviceId() {
                return DeviceId;
        }

        public void setDeviceId(String deviceId) {
                DeviceId = deviceId;
        }

        public String getRating() {
                return Rating;
        }

        public void setRating(String rating) {
                Rating = rating;
        }

        public String getStateName() {
                return StateName;
        }

        public void setStateName(String stateName) {
                StateName = stateName;
        }

        public String getLatitude() {
                return Latitude;
        }

        public void setLatitude(String latitude) {
                Latitude = latitude;
        }

        public String getCityName() {
                return CityName;
        }

        public void setCityName(String cityName) {
                CityName = cityName;
        }

        public String getLongitude() {
                return Longitude;
        }

        public void setLongitude(String longitude) {
                Longitude = longitude;
        }

        public String getName() {
                return Name;
        }

        public void setName(String name) {
                Name = name;
        }

        public String getNearByType() {
                return NearByType;
        }

        public void setNearByType(String nearByType) {
                NearByType = nearByType;
        }

        public String getIsFilter() {
                return IsFilter;
        }

        public void setIsFilter(String isFilter) {
                IsFilter = isFilter;
        }

        public String getDistanceOrder() {
                return DistanceOrder;
        }

        public void setDistanceOrder(String distanceOrder) {
                DistanceOrder = distanceOrder;
        }

        public String getPageNo() {
                return PageNo;
        }

        public void setPageNo(String pageNo) {
                PageNo = pageNo;
        }

        public String getDistance() {
                return Distance;
        }

        public void setDistance(String distance) {
                Distance = distance;
        }

        public List<String> getSubjectId() {
                return SubjectId;
        }

        public void setSubjectId(List<String> subjectId) {
                SubjectId = subjectId;
        }

        public List<String> getExamId() {
                return ExamId;
        }

        public void setExamId(List<String> examId) {
                ExamId = examId;
        }
}
