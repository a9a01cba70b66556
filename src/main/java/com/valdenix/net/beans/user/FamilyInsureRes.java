/*
 * Family coverage response with the host customer, days since the last report, and one entry per
 * family member. Each entry holds flags, amounts and suggested amounts for each coverage category,
 * along with age, gender, income and relation.
 */
package com.valdenix.net.beans.user;

import com.valdenix.net.beans.BaseResult;

import java.io.Serializable;
import java.util.List;

public class FamilyInsureRes extends BaseResult {

    public DatasDTO datas;

    public static class DatasDTO {

        public String hostCustomerId;
        public String hostCustomerName;
        /**
         * Kept as a double, so a fractional day count is preserved.
         */
        public double lastReportDays;
        public List<CustomerInfoListDTO> customerInfoList;

        /**
         * Made Serializable so single entries can be serialized apart from the enclosing response.
         */
        public static class CustomerInfoListDTO implements Serializable {

            /**
             * Most categories repeat one pattern: a plain value, an int has-flag, an Amount field
             * and an AmountSugg field. Accident, strichen, pension and medical have all four;
             * disconnection has no flag, deathBenefit has no plain value, and education has only
             * its flag.
             */
            public double accident;
            public int hasAccident;
            public double accidentAmount;
            public String customerId;
            public double accidentAmountSugg;
            public String customerName;
            public double income;
            public double strichenAmountSugg;
            public double pensionAmountSugg;
            public double medicalAmountSugg;
            public int relationType;
            public int hasDeathBenefit;
            public int hasPension;
            public double disconnectionAmount;
            public double deathBenefitAmountSugg;
            public int hasMedical;
            public double disconnection;
            public int hasStrichen;
            public int gender;
            public double deathBenefitAmount;
            public double strichenAmount;
            public double medicalAmount;
            public double strichen;
            public double pensionAmount;
            public double pension;
            public int age;
            public double person;
            public String hostCustomerId;
            public int hasEducation;
            public double medical;
            public double disconnectionAmountSugg;

        }
    }
}
