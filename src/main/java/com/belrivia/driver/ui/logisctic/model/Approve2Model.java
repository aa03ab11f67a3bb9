/*
 * Holds lookup lists for choosing vehicle details as a lazily created singleton: province
 * abbreviations, letters A to Z per province, colours, type labels, and vehicle records read from
 * the local SQLite table. The constructor fills the fixed lists at once but starts the database
 * read on an RxJava IO thread, so getVehicleMain may still be empty and getDataok stays false
 * until the result reaches the main thread.
 */
package com.belrivia.driver.ui.logisctic.model;

import com.belrivia.driver.app.App;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class Approve2Model {
    public ArrayList<String> sheng = new ArrayList<>();

    public ArrayList<ArrayList<String>> abcs = new ArrayList<>();

    private ArrayList<String> colors = new ArrayList<>();
    private ArrayList<String> mVehicleType = new ArrayList<>();
    private DBManager mDbManager;
    /**
     * setShengData must run before setAbc, because setAbc adds one letter list per entry already
     * in sheng; reversing them would leave abcs empty.
     */
    Approve2Model() {
        analysisData();
        setShengData();
        setVehicleColor();
        setAbc();
        setVehicleType();
    }

    /**
     * Field initializers run before the constructor body, so isDataOk and mRecordsBeen exist
     * before analysisData hands work to the IO thread, even though they are declared below the
     * constructor.
     */
    private Boolean isDataOk = false;
    private List<VehicleType.RECORDSBean> mRecordsBeen = new ArrayList<>();
    /**
     * 车辆模型 main
     */
    private void setVehicleType() {
        mVehicleType.add("大货车");
        mVehicleType.add("小面包车");
        mVehicleType.add("中面包车");
        mVehicleType.add("依维柯");
        mVehicleType.add("中货车");
        mVehicleType.add("小型平板");
    }

    /**
     * @return 车辆颜色
     */
    public ArrayList<String> getColor() {
        return colors;
    }

    public ArrayList<String> getVehicleType() {
        return mVehicleType;
    }

    private void setVehicleColor() {
        colors.add("白色");
        colors.add("黑色");
        colors.add("银灰色");
        colors.add("红色");
        colors.add("金色");
        colors.add("黄色");
        colors.add("棕色");
        colors.add("橙色");
        colors.add("蓝色");
        colors.add("绿色");
        colors.add("其他");
    }

    /**
     * 分析本地数据库有没有数据
     */
    private void analysisData() {
        // On a Schedulers.io thread this opens the database through DBManager, copies rows whose
        // bid is "0" into mRecordsBeen, then emits true, which observeOn delivers to the main
        // thread.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                mDbManager = new DBManager(App.getInstance());
                mRecordsBeen.addAll(mDbManager.queryTheCursor("0"));
                e.onNext(true);
                e.onComplete();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean s) {
                if (s) {
                    isDataOk = true;
                }
            }

            // A failure in the subscriber ends here with nothing recorded, so isDataOk stays
            // false.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public boolean getDataok() {
        return isDataOk;
    }


    private static Approve2Model sApprove2Model;
    /**
     * Both blocks lock the same class monitor, so concurrent first calls build only one instance.
     */
    public static Approve2Model getInstance() {
        synchronized (Approve2Model.class) {
            synchronized (Approve2Model.class) {
                if (sApprove2Model == null) {
                    sApprove2Model = new Approve2Model();
                }
            }
        }
        return sApprove2Model;
    }

    private void setAbc() {
        ArrayList<String> letters = new ArrayList<String>();
        // Codes 65 to 90 are 'A' to 'Z', giving 26 one-letter strings.
        for (int i = 65; i <= 90; i++) {
            char ch = (char) i;
            letters.add("" + ch);
        }
        // Every row of abcs is the same letters object, one reference for each of the 32 entries
        // in sheng, so changing one row changes all of them.
        for (int i = 0; i < sheng.size(); i++) {
            abcs.add(letters);
        }
    }
    public String getSheng(int position){return sheng.get(position);}
    public String getAbc(int position,int position2){return "" + abcs.get(position2).get(position2);}

    private void setShengData() {
        sheng.add("京");
        sheng.add("津");
        sheng.add("沪");
        sheng.add("川");
        sheng.add("鄂");
        sheng.add("甘");
        sheng.add("赣");
        sheng.add("桂");
        sheng.add("贵");
        sheng.add("黑");
        sheng.add("吉");
        sheng.add("冀");
        sheng.add("晋");
        sheng.add("辽");
        sheng.add("鲁");
        sheng.add("蒙");
        sheng.add("闽");
        sheng.add("宁");
        sheng.add("青");
        sheng.add("琼");
        sheng.add("陕");
        sheng.add("苏");
        sheng.add("皖");
        sheng.add("琼");
        sheng.add("湘");
        sheng.add("新");
        sheng.add("渝");
        sheng.add("豫");
        sheng.add("粤");
        sheng.add("云");
        sheng.add("藏");
        sheng.add("浙");

    }

    /**
     * After this, getSheng and getAbc throw NullPointerException. getInstance keeps returning this
     * instance and does not rebuild the lists.
     */
    public void empty() {
        sheng = null;
        abcs = null;
    }

    public String getColor(int position) {
        return colors.get(position);
    }
    /**
     * Returns the index itself as text, e.g. 3 gives "3", without consulting mVehicleType.
     */
    public String getVehicleType(int position){return "" + position;}
    public String getVehicleTypeText(int position){return mVehicleType.get(position);}
    public List<VehicleType.RECORDSBean> getVehicleMain(){return mRecordsBeen;}
    /**
     * Queries on the calling thread each time, unlike the cached main list; mDbManager is null
     * until the background step in analysisData has run.
     */
    public List<VehicleType.RECORDSBean> getVehicleModel(String bid){
        return mDbManager.queryTheCursor(bid);
    }
}
