/*
 * Exposes two GET endpoints under /up-patten-usage that hand their work to UpPattenUsageService
 * and wrap the answer in Result with code 200 and an empty message. prioritylist asks the service
 * for usage rows in state 1 and returns them as the data. saveUpPattenUsage takes the whole
 * request body text as the project number, passes it to the service, and only logs the joined rows
 * it gets back.
 */
package com.lorvetro.uppattenusage.controller;

import com.lorvetro.uppattenusage.entity.UpPattenUsage;
import com.lorvetro.uppattenusage.service.UpPattenUsageService;
import com.lorvetro.utils.Result;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/up-patten-usage")
public class UpPattenUsageController {
    // Logger日志实例
    private static final Logger log = LoggerFactory.getLogger(UpPattenUsageController.class);

    //service初始化
    @Autowired
    private UpPattenUsageService upPattenUsageService;

    /**
     * 显示正在出片的工程信息
     *
     * @return Result<List<UpPattenUsage>> 状态码、消息、数据
     */
    @ApiOperation("显示正在出片的工程信息")
    @GetMapping("/prioritylist")
    public Result<List<UpPattenUsage>> prioritylist() {
        //查询状态为1的上片使用信息
        List<UpPattenUsage> glass = upPattenUsageService.prioritylist(1);
        log.info("显示工位上的玻璃信息:{}",glass);
        // An empty list is still sent with code 200, so callers must check the data to tell
        // whether any rows matched.
        return Result.build(200, "", glass);
    }


    /**
     * 点击选择工程保存后进行调用,传入工程号
     * @param engineeringId 工程号
     * @return Result<Integer> 状态码、消息、数据（固定为200）
     */
    @ApiOperation("点击选择工程保存后进行调用,传入工程号")
    @GetMapping("/saveUpPattenUsage")
    public Result<Integer> saveUpPattenUsage(@RequestBody String engineeringId) {
        // Hands the project number on to the service and logs the rows it returns; the answer is
        // always 200.
        log.info("显示工位上的玻璃信息:{}", upPattenUsageService.saveUpPattenUsage(engineeringId));
        return Result.build(200, "", 200);
    }

}
