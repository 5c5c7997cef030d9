package com.dalridor.home.viewmodel

/**
 * The expert list screen loads its experts as the home tab does.
 */
class ExpertListViewModel : HomeViewModel()
