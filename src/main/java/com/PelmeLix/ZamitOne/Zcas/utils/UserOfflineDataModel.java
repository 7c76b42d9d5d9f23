/*
 * Holds saved offline records of nine kinds, one list per kind, each keyed by a child or parent
 * id. Each set* method is an upsert: it drops the first stored entry whose id equals the new one's
 * and appends the new entry, so one entry per id is kept as long as only the setters add items.
 * The get* methods and public fields expose the live lists, so anything added through them
 * bypasses that id check.
 */
package com.PelmeLix.ZamitOne.Zcas.utils;

import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.model.FatherOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.model.MakeFinalSelectionOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model.MotherOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone.NewProgressOfflineData;
import com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model.ParentOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.paymentconformation.PaymentOfflineData;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadOfflineDataModel;

import java.util.ArrayList;
import java.util.List;

public class UserOfflineDataModel {

    /**
     * Lists start empty and are non-null unless a caller reassigns these public fields.
     */
    public List<ChildOfflineDataModel> childofflinedatamodel = new ArrayList<>();
    public List<ParentOfflineDataModel> parentOfflineDataModels = new ArrayList<>();
    public List<FatherOfflineDataModel> fatherOfflineDataModels = new ArrayList<>();
    public List<MotherOfflineDataModel> motherOfflineDataModels = new ArrayList<>();
    public List<UploadOfflineDataModel> uploadofflinedatamodel=new ArrayList<>();
    public List<SearchSelectOfflineModel> searchselectofflinemodel=new ArrayList<>();
    public List<MakeFinalSelectionOfflineModel> makefinalselectionmodel=new ArrayList<>();
    public List<PaymentOfflineData> paymentofflinedata=new ArrayList<>();
    public List<NewProgressOfflineData> newprogressofflinedata=new ArrayList<>();


    public List<UploadOfflineDataModel> getUploadofflinedatamodel() {
        return uploadofflinedatamodel;
    }

    /**
     * Replacing an existing entry moves it to the end of the list, because the old one is removed
     * and the new one appended; list order is therefore last-saved order.
     */
    public void setUploadofflinedatamodel(UploadOfflineDataModel uploadOfflineDataModel) {

        // Equality is tested by calling equals on each stored entry's id, so stored ids must be
        // non-null; a null id on the new entry simply matches nothing.
        for(UploadOfflineDataModel model : uploadofflinedatamodel)
        {
            // Saving entries with child ids A, B, then A again leaves [B, A2]: the loop finds A at
            // index 0, removes it, stops, and the new A is appended.
            if(model.getZcasChildID().equals(uploadOfflineDataModel.getZcasChildID()))
            {
                uploadofflinedatamodel.remove(model);
                // The break is required: removing from a list while a for-each loop keeps
                // iterating it would throw ConcurrentModificationException on the next step.
                break;
            }
        }
        this.uploadofflinedatamodel.add(uploadOfflineDataModel);
    }

    public List<ChildOfflineDataModel> getChildofflinedatamodel() {
        return childofflinedatamodel;
    }

    /**
     * The parameter shadows the field, so the list is reached through this. throughout.
     */
    public void setChildofflinedatamodel(ChildOfflineDataModel childofflinedatamodel) {

       for(ChildOfflineDataModel model : this.childofflinedatamodel)
       {
           if(model.getZcasChildId().equals(childofflinedatamodel.getZcasChildId()))
            {
                this.childofflinedatamodel.remove(model);
                break;
            }
        }
        // Appended after the loop so the new record is added whether or not an older one matched.
        this.childofflinedatamodel.add(childofflinedatamodel);
    }

    public List<ParentOfflineDataModel> getParentOfflineDataModels() {
        return parentOfflineDataModels;
    }

    /**
     * Parent, father and mother records are keyed by their parent id rather than a child id, so
     * each of those lists keeps one entry per parent id.
     */
    public void setParentOfflineDataModels(ParentOfflineDataModel parentOfflineDataModel) {

        for(ParentOfflineDataModel model : parentOfflineDataModels)
        {
            if(model.getZcasParentId().equals(parentOfflineDataModel.getZcasParentId()))
            {
                parentOfflineDataModels.remove(model);
                break;
            }
        }

        this.parentOfflineDataModels.add(parentOfflineDataModel);

    }

    public List<FatherOfflineDataModel> getFatherOfflineDataModels() {
        return fatherOfflineDataModels;
    }

    public void setFatherOfflineDataModels(FatherOfflineDataModel fatherOfflineDataModels) {
        for(FatherOfflineDataModel model : this.fatherOfflineDataModels)
        {
            if(model.getZcasParentId().equals(fatherOfflineDataModels.getZcasParentId()))
            {
                this.fatherOfflineDataModels.remove(model);
                break;
            }
        }
        this.fatherOfflineDataModels.add(fatherOfflineDataModels);
    }

    public List<MotherOfflineDataModel> getMotherOfflineDataModels() {
        return motherOfflineDataModels;
    }

    public void setMotherOfflineDataModels(MotherOfflineDataModel motherOfflineDataModels) {
        for(MotherOfflineDataModel model : this.motherOfflineDataModels)
        {
            if(model.getZcasParentId().equals(motherOfflineDataModels.getZcasParentId()))
            {
                this.motherOfflineDataModels.remove(model);
                break;
            }
        }
        this.motherOfflineDataModels.add(motherOfflineDataModels);
    }

    public List<SearchSelectOfflineModel> getSearchselectofflinemodel() {
        return searchselectofflinemodel;
    }

    /**
     * Search, final-selection and payment records follow the same child-id upsert as the child
     * list.
     */
    public void setSearchselectofflinemodel(SearchSelectOfflineModel searchselectofflinemodel) {
        for(SearchSelectOfflineModel model : this.searchselectofflinemodel)
        {
            if(model.getZcasChildId().equals(searchselectofflinemodel.getZcasChildId()))
            {
                this.searchselectofflinemodel.remove(model);
                break;
            }
        }
        this.searchselectofflinemodel.add(searchselectofflinemodel);
    }

    public List<MakeFinalSelectionOfflineModel> getMakefinalselectionmodel() {
        return makefinalselectionmodel;
    }

    public void setMakefinalselectionmodel(MakeFinalSelectionOfflineModel makefinalselectionmodel) {
        for(MakeFinalSelectionOfflineModel model : this.makefinalselectionmodel)
        {
            if(model.getZcasChildId().equals(makefinalselectionmodel.getZcasChildId()))
            {
                this.makefinalselectionmodel.remove(model);
                break;
            }
        }
        this.makefinalselectionmodel.add(makefinalselectionmodel);
    }

    public List<PaymentOfflineData> getPaymentofflinedata() {
        return paymentofflinedata;
    }

    public void setPaymentofflinedata(PaymentOfflineData paymentofflinedata) {
        for(PaymentOfflineData model : this.paymentofflinedata)
        {
            if(model.getZcasChildId().equals(paymentofflinedata.getZcasChildId()))
            {
                this.paymentofflinedata.remove(model);
                break;
            }
        }
        this.paymentofflinedata.add(paymentofflinedata);
    }


    public List<NewProgressOfflineData> getNewprogressofflinedata() {
        return newprogressofflinedata;
    }

    /**
     * Uses getZcasChidId as the key and compares like the other setters, calling equals on the
     * stored entry's id.
     */
    public void setNewprogressofflinedata(NewProgressOfflineData newprogressofflinedata) {
        for(NewProgressOfflineData model : this.newprogressofflinedata)
        {
            if(model.getZcasChidId().equals(newprogressofflinedata.getZcasChidId()))
            {
                this.newprogressofflinedata.remove(model);
                break;
            }
        }
        this.newprogressofflinedata.add(newprogressofflinedata);
    }


}
