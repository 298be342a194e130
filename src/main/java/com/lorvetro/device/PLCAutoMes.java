/*
 * Background thread that polls the PLC message fields every 100 ms by handing a shared parameter
 * object to InitUtil to read and refresh. The field definitions are loaded from JSON files on the
 * classpath when the class is first initialised. A single instance is meant to come from
 * getInstance, and its constructor sets up the InitUtil that run then uses.
 */
package com.lorvetro.device;

import com.lorvetro.tools.InitUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.Configuration;

public class PLCAutoMes extends Thread {
    //声明一个自动化入口类对象
    private Configuration config;
    //声明InitUtil对象,主要用于加载初始化配置文件
    private static InitUtil initUtil;
    private static PLCAutoMes instance;
    /**
     * Static fields run in textual order, so these paths exist before the initword calls below use
     * them; if a resource is absent, getResource returns null and class loading fails.
     */
    private static String PlcMes = PLCAutoMes.class.getResource("/JsonFile/PlcMes.json").getPath();
    private static String PlcRead = PLCAutoMes.class.getResource("/JsonFile/PlcRead.json").getPath();
    private static String Plcframe = PLCAutoMes.class.getResource("/JsonFile/Plcframe.json").getPath();
    private static String PlcAlarm = PLCAutoMes.class.getResource("/JsonFile/PlcAlarm.json").getPath();

    //加载读取信息message-PLC上传信息字段
    public static PlcParameterObject PlcMesObject = InitUtil.initword(PlcMes);
    //加载读取信息-PLC上传信息字段
    public static PlcParameterObject PlcReadObject = InitUtil.initword(PlcRead);
    //加载读取信息帧状态-PLC上传信息字段
    public static PlcParameterObject PlcframeObject = InitUtil.initword(Plcframe);

    /**
     * Synchronized lazy creation, so concurrent callers get one shared instance.
     */
    public static synchronized PLCAutoMes getInstance() throws IOException {
        if (instance == null) {
            instance = new PLCAutoMes();
        }
        return instance;
    }

    public PLCAutoMes() throws IOException {
        // The static initUtil is set here, so run depends on a constructor call having happened
        // first.
        initUtil = new InitUtil();
    }

    @Override
    public void run() {
        // The loop only ends if run throws.
        while (true) {
            try {
                // An interrupt is only printed and the loop goes on polling.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // PlcMesObject is static and shared, so any code reading it sees values refreshed on
            // each pass.
            initUtil.readAndUpdateWordValues(PlcMesObject);
            List<String> addrs = new ArrayList<>();
            addrs.add("FeedID");// 上料爪
            addrs.add("AddStart");

            List<String> addrs2 = new ArrayList<>();
            addrs2.add("FeedID");// 上料爪
            addrs2.add("FeedCarStatus");
        }
    }
}
