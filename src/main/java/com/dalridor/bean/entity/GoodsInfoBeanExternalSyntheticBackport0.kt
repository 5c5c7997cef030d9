package com.dalridor.bean.entity
