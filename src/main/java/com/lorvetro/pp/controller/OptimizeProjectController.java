/*
 * REST endpoints for choosing optimisation projects. listByState passes the posted request to the
 * service and returns the matching projects. saveProject first loads the chosen projects, then
 * stores them in upPattenUsage, and returns the same list. Each response uses code 200 with an
 * empty message.
 */
package com.lorvetro.pp.controller;

import com.lorvetro.pp.entity.OptimizeProject;
import com.lorvetro.pp.entity.request.OptimizeRequest;
import com.lorvetro.pp.service.OptimizeProjectService;
import com.lorvetro.utils.Result;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/optimizeProject")
public class OptimizeProjectController {
    private static final Logger log = LoggerFactory.getLogger(OptimizeProjectController.class);

    @Autowired
    private OptimizeProjectService optimizeProjectService;

    /**
     * 显示工程选择信息
     */
    @ApiOperation("显示工程选择信息")
    @PostMapping("/listByState")
    public Result<List<OptimizeProject>> listByState(
            @RequestBody OptimizeRequest optimizeRequest) {
        log.info("将请求参数封装在请求类里面");
        // Filtering by state is left to the service; the request body is passed through unchanged.
        List<OptimizeProject> glass = optimizeProjectService.listByState(optimizeRequest);
        log.info("显示工程选择信息:{}", glass);
        return Result.build(200, "", glass);
    }

    /**
     * 保存工程信息
     */
    @ApiOperation("保存工程信息")
    @PostMapping("/saveProject")
    public Result<List<OptimizeProject>> saveProject(
            @RequestBody OptimizeRequest optimizeRequest) {
        log.info("获取选择好的工程id进行查询数据后保存");
        // The projects are looked up before insertion, and the insert is given exactly the list
        // that was just read.
        List<OptimizeProject> glass = optimizeProjectService.selectSaveProject(optimizeRequest);
        log.info("显示工程选择信息后保存到upPattenUsage表:{}", glass);
        // If the insert throws, nothing is returned and the caller gets no list.
        optimizeProjectService.insetupPattenUsage(glass);
        return Result.build(200, "", glass);
    }

}
