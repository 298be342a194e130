/*
 * Queries optimize-project rows on the pp datasource and copies them into UpPattenUsage rows.
 * listByState builds a MyBatis-Plus lambda query from the request, and selectSaveProject passes
 * the request to the mapper's saveProject statement. insetupPattenUsage takes a list of projects
 * and inserts one UpPattenUsage row per project through a separately injected mapper.
 */
package com.lorvetro.pp.service.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.github.yulichang.base.MPJBaseServiceImpl;
import com.lorvetro.pp.entity.OptimizeProject;
import com.lorvetro.pp.entity.request.OptimizeRequest;
import com.lorvetro.pp.mapper.OptimizeProjectMapper;
import com.lorvetro.pp.service.OptimizeProjectService;
import com.lorvetro.uppattenusage.entity.UpPattenUsage;
import com.lorvetro.uppattenusage.mapper.UpPattenUsageMapper;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@DS("pp")
public class OptimizeProjectServiceImpl extends MPJBaseServiceImpl<OptimizeProjectMapper, OptimizeProject> implements OptimizeProjectService{

    private static final Logger log= LoggerFactory.getLogger(OptimizeProjectServiceImpl.class);

    /**
     * Within this class, this mapper is used only to insert the rows built by insetupPattenUsage.
     */
    @Resource
    UpPattenUsageMapper upPattenUsageMapper;
    @Override
    public List<OptimizeProject> listByState( OptimizeRequest optimizeRequest) {
        log.info("将参数传入到查询类里,工程号做非空判断模糊查询");
        // State is always matched exactly. The project number filter is added as a contains match
        // only when projectNo is not blank, so a null or whitespace projectNo lists every project
        // in that state.
        LambdaQueryWrapper<OptimizeProject> wrapper = new LambdaQueryWrapper<OptimizeProject>()
                .eq(OptimizeProject::getState,optimizeRequest.getState())
                .like(StringUtils.isNotBlank(optimizeRequest.getProjectNo()),
                        OptimizeProject::getProjectNo, optimizeRequest.getProjectNo());
        log.info("返回工程信息");
        return this.list(wrapper);
    }
    @Override
    public void insetupPattenUsage(List<OptimizeProject> glass) {
        log.info("循环查询结果保存到UpPattenUsage表中");
        // Each project produces one insert that copies projectNo, glassType and state. An empty
        // list inserts nothing, and a failing insert ends the loop after the earlier rows have
        // already been sent.
        for (OptimizeProject project : glass) {
            UpPattenUsage upPattenUsage = new UpPattenUsage();
            upPattenUsage.setEngineeringId(project.getProjectNo());
            upPattenUsage.setFilmsId(project.getGlassType());
            upPattenUsage.setState(project.getState());
            upPattenUsageMapper.insert(upPattenUsage);
        }
    }

    @Override
    public List<OptimizeProject> selectSaveProject(OptimizeRequest optimizeRequest) {
        log.info("将参数传入到查询类里,工程号做非空判断模糊查询");
        log.info("返回工程信息");
        // The result is whatever the mapper's saveProject statement selects for this request; no
        // filtering happens here.
        return baseMapper.saveProject(optimizeRequest);
    }



}
