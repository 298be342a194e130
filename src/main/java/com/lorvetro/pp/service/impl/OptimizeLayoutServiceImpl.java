/*
 * Spring service for OptimizeLayout that takes all of its behavior from MyBatis-Plus ServiceImpl
 * over OptimizeLayoutMapper, with @DS sending its calls to the pp datasource.
 */
package com.lorvetro.pp.service.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.pp.entity.OptimizeLayout;
import com.lorvetro.pp.mapper.OptimizeLayoutMapper;
import com.lorvetro.pp.service.OptimizeLayoutService;

import org.springframework.stereotype.Service;

@Service
@DS("pp")
public class OptimizeLayoutServiceImpl extends ServiceImpl<OptimizeLayoutMapper, OptimizeLayout>
        implements OptimizeLayoutService {
}
