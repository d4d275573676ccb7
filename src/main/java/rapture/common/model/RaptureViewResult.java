package rapture.common.model;

import java.util.ArrayList;
import java.util.List;

import rapture.common.RaptureTransferObject;

/**
 * The rows that a view answers, one row of its columns for each document.
 */
public class RaptureViewResult implements RaptureTransferObject {
    private List<List<String>> rows = new ArrayList<List<String>>();

    public List<List<String>> getRows() {
        return rows;
    }

    public void setRows(List<List<String>> rows) {
        this.rows = rows;
    }
}
