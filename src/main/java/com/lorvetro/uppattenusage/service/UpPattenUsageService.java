package com.lorvetro.uppattenusage.service;

import com.github.yulichang.base.MPJBaseService;
import com.lorvetro.uppattenusage.entity.UpPattenUsage;

import java.util.List;
import java.util.Map;

/**
 * 上片使用情况接口
 */
public interface UpPattenUsageService extends MPJBaseService<UpPattenUsage> {

    //显示工位上的玻璃信息
    List<UpPattenUsage> prioritylist(int state);

    /**
     * Returns the project/layout join rows of the project; an empty list for null.
     */
    List<Map> saveUpPattenUsage(String engineeringId);

}
