/*
 * Carries the sale form's values to PublishSellPresenter.publish, which reads the trade id to
 * choose create or update, the params to check and send, and the images to upload.
 */
package norrotec.com.imachinetool.ui.sell.publish;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import norrotec.com.imachinetool.data.bean.ParamsBean;

/**
 * What the sale form hands to the presenter for publishing. Every setter returns this, so calls
 * can be chained. tradeId is 0 for a new trade.
 */
public class PublishSaleBean {

    private int tradeId;
    private boolean newMachine;
    /**
     * getImages returns this list itself, so changes made to it after setImages show up in what
     * publish sends.
     */
    private ArrayList<ImageItem> images;
    private File cacheDir;
    private int status;
    /**
     * Keyed by form field name; publish checks it for missing required values before it builds the
     * request body.
     */
    private Map<String, ParamsBean<String>> params;

    public int getTradeId() {
        return tradeId;
    }

    public PublishSaleBean setTradeId(int tradeId) {
        this.tradeId = tradeId;
        return this;
    }

    public PublishSaleBean setNewMachine(boolean newMachine) {
        this.newMachine = newMachine;
        return this;
    }

    public ArrayList<ImageItem> getImages() {
        return images;
    }

    public PublishSaleBean setImages(ArrayList<ImageItem> images) {
        this.images = images;
        return this;
    }

    public PublishSaleBean setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    public PublishSaleBean setStatus(int status) {
        this.status = status;
        return this;
    }

    public Map<String, ParamsBean<String>> getParams() {
        return params;
    }

    public PublishSaleBean setParams(Map<String, ParamsBean<String>> params) {
        this.params = params;
        return this;
    }
}
