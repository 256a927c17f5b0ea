/*
 * Holds an archive document and a case history. When a field is null, its getter returns a new
 * empty object without storing it.
 */
package com.app.vision.bean;

import com.lib.framework.bean.DocumentModel;

public class DocumentInfoBean {

    public DocumentModel getArchives() {
        return archives == null ? new DocumentModel() : archives;
    }

    public void setArchives(DocumentModel archives) {
        this.archives = archives;
    }

    private DocumentModel archives;

    public CaseHistoryBean getCases() {
        return cases == null ? new CaseHistoryBean() : cases;
    }

    public void setCases(CaseHistoryBean cases) {
        this.cases = cases;
    }

    private CaseHistoryBean cases;

}
