/*
 * Spring service for OptimizeDetail that takes all of its behavior from MyBatis-Plus ServiceImpl
 * over OptimizeDetailMapper, with @DS sending its calls to the pp datasource.
 */
package com.lorvetro.pp.service.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.pp.entity.OptimizeDetail;
import com.lorvetro.pp.mapper.OptimizeDetailMapper;
import com.lorvetro.pp.service.OptimizeDetailService;

import org.springframework.stereotype.Service;

@Service
@DS("pp")
public class OptimizeDetailServiceImpl extends ServiceImpl<OptimizeDetailMapper, OptimizeDetail>
        implements OptimizeDetailService {
}
