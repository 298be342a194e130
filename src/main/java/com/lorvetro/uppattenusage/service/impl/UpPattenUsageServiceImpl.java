/*
 * Serves usage data from two data sources. prioritylist filters UpPattenUsage rows by state on the
 * default source through the inherited list method. saveUpPattenUsage switches to the "pp" source
 * and left-joins optimize_project with optimize_layout on the project number, returning each row
 * as a Map. Neither method writes any data.
 */
package com.lorvetro.uppattenusage.service.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.github.yulichang.base.MPJBaseServiceImpl;
import com.github.yulichang.query.MPJQueryWrapper;
import com.lorvetro.pp.entity.OptimizeProject;
import com.lorvetro.pp.mapper.OptimizeProjectMapper;
import com.lorvetro.uppattenusage.entity.UpPattenUsage;
import com.lorvetro.uppattenusage.mapper.UpPattenUsageMapper;
import com.lorvetro.uppattenusage.service.UpPattenUsageService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UpPattenUsageServiceImpl extends MPJBaseServiceImpl<UpPattenUsageMapper, UpPattenUsage> implements UpPattenUsageService {
    private static final Logger log = LoggerFactory.getLogger(UpPattenUsageServiceImpl.class);

    //mapper注入
    @Autowired
    OptimizeProjectMapper optimizeProjectMapper;



    /**
     * 按状态查询上片使用信息
     *
     * @param state 状态
     * @return List<UpPattenUsage> 上片使用信息
     */
    @Override
    public List<UpPattenUsage> prioritylist(int state) {
        log.info("将参数传入到查询类里,工程号做非空判断模糊查询");
        //QueryWrapper查询
        LambdaQueryWrapper<UpPattenUsage> wrapper = new LambdaQueryWrapper<>();
        // This is an exact match: with state 1, only rows whose state equals 1 are returned.
        wrapper.eq(UpPattenUsage::getState, state);
        //返回查询信息
        log.info("返回工程信息");
        // All matching rows come back with no paging, and the list is empty when none match.
        return this.list(wrapper);
    }

    /**
     * 点击选择工程保存后进行调用,传入工程号
     *
     * @param engineeringId 工程号
     * @return 工程与排版的联合查询结果
     */
    @Override
    @DS("pp")
    public List<Map> saveUpPattenUsage(String engineeringId) {
        if(engineeringId!=null){
            // MPJQueryWrapper gives the main optimize_project table the alias t, which the select
            // and join below refer to.
            MPJQueryWrapper<OptimizeProject> wrapper = new MPJQueryWrapper<>();
            // The Map keys come from these column labels. Because the filter tests b.project_no, a
            // project with no layout rows is dropped, so the left join returns only matched rows.
            wrapper.select("t.project_no,t.glass_type,b.width,b.height,t.glass_thickness,b.heat_layout_sort")
                    .leftJoin("optimize_layout b on t.project_no=b.project_no")
                    .eq("b.project_no", engineeringId);
            // Runs against the "pp" data source chosen by @DS.
            return optimizeProjectMapper.selectJoinList(Map.class, wrapper);
        }

        // A null project number gives an immutable empty list.
        return Collections.emptyList();
    }

}
