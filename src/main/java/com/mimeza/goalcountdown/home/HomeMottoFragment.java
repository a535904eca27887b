package com.mimeza.goalcountdown.home;

/**
 * The motto page under the name its committed binding (HomeMottoFragment_ViewBinding) was made
 * for; HomeMottoFragmentEx holds the page.
 */
public class HomeMottoFragment extends HomeMottoFragmentEx {
}
