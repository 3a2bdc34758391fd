/*
 * Maps a response whose data is a JSON array directly to a list, with each element holding one
 * name.
 */
package com.talvavan.entitys;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Training fields of a city (wsSt/trainingFieldList).
 */
public class TrainingFieldEntity extends BaseEntity {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The annotation maps the JSON key training_field to the camel-case Java field; without it
         * Gson leaves the value null.
         */
        @SerializedName("training_field")
        private String trainingField;

        public String getTrainingField() {
            return trainingField;
        }
    }
}
