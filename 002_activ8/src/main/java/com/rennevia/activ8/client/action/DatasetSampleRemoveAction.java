/*
 * Carries the dataset whose sample is to be removed, with an Empty result; the dataset is set
 * through setDataset after construction.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Empty;

import java.io.Serializable;

public class DatasetSampleRemoveAction implements Action<Empty>, Serializable {
    private static final long serialVersionUID = 7220346620814017372L;

    private Dataset dataset;

    public void setDataset(Dataset dataset) {
        this.dataset = dataset;
    }

    public Dataset getDataset() {
        return dataset;
    }
}
