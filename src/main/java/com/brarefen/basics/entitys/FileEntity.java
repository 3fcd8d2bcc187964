/*
 * Holds one File with an integer view type and two observable flags, showManage and selected, both
 * starting false, so data-binding layouts refresh when either flag is set.
 */
package com.brarefen.basics.entitys;

import androidx.databinding.ObservableField;

import java.io.File;

public class FileEntity {
    /**
     * Setting this or selected through set() notifies observers bound to the field.
     */
    public ObservableField<Boolean> showManage = new ObservableField<>(false);
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public int viewType;
    public File file;

    public FileEntity(int viewType,File file) {
        this.viewType = viewType;
        this.file = file;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

}
