/*
 * Bundles a School and a SponseredModel in one object. Either reference is null until its setter
 * runs, and the getters return the stored objects themselves, not copies.
 */
package com.PelmeLix.ZamitOne.Model;

public class NewNearBySchoolModel {
    School school;
    SponseredModel sponseredModel;

    public School getSchool() {
        return school;
    }

    public void setSchool(School school) {
        this.school = school;
    }

    public SponseredModel getSponseredModel() {
        return sponseredModel;
    }

    public void setSponseredModel(SponseredModel sponseredModel) {
        this.sponseredModel = sponseredModel;
    }
}
