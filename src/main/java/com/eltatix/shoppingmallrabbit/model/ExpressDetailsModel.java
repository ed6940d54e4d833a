/*
 * Holds a shipment tracking result: business id, logistic code, shipper code, state, a success
 * flag, a reason and a list of trace steps. String accessors map null to "" both ways, and a null
 * trace list reads as a new empty list, so callers can iterate without null checks. Each trace
 * step pairs a station text with a time text.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class ExpressDetailsModel {

    public String EBusinessID;
    public String LogisticCode;
    public String Reason;
    public String ShipperCode;
    /**
     * State is kept as text, not a number, so comparisons must be string comparisons.
     */
    public String State;
    /**
     * Success is false by default. Reason is a separate string and is not filled in from the flag.
     */
    public boolean Success;
    public List<TracesBean> Traces;

    public String getEBusinessID() {
        return EBusinessID == null ? "" : EBusinessID;
    }

    public String getLogisticCode() {
        return LogisticCode == null ? "" : LogisticCode;
    }

    public String getReason() {
        return Reason == null ? "" : Reason;
    }

    public String getShipperCode() {
        return ShipperCode == null ? "" : ShipperCode;
    }

    public String getState() {
        return State == null ? "" : State;
    }

    public List<TracesBean> getTraces() {
        // The empty list is created anew on each call and is not stored.
        return Traces == null ? new ArrayList<>() : Traces;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID == null ? "" : EBusinessID;
    }

    public void setLogisticCode(String LogisticCode) {
        this.LogisticCode = LogisticCode == null ? "" : LogisticCode;
    }

    public void setReason(String Reason) {
        this.Reason = Reason == null ? "" : Reason;
    }

    public void setShipperCode(String ShipperCode) {
        this.ShipperCode = ShipperCode == null ? "" : ShipperCode;
    }

    public void setState(String State) {
        this.State = State == null ? "" : State;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public void setTraces(List<TracesBean> Traces) {
        this.Traces = Traces;
    }

    /**
     * Steps keep the order of the stored list; nothing here sorts them by AcceptTime.
     */
    public static class TracesBean {

        public String AcceptStation;
        public String AcceptTime;

        public String getAcceptStation() {
            return AcceptStation == null ? "" : AcceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime == null ? "" : AcceptTime;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation == null ? "" : AcceptStation;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime == null ? "" : AcceptTime;
        }
    }
}
