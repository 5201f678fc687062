/*
 * Picks a random integer below a bound by building the list 0..bound-1, shuffling it and taking
 * its first element.
 */
package com.galnovex.sg.tools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class GetRandomNum {
	
	public Integer getRandomInt(int num){
		List<Integer> valueRange = new ArrayList<Integer>();
		if(num!=0){
			valueRange = assembleList(num);
		}else{
			// For num 0 the bound is the current minute plus 10; for example, minute 25 gives a
			// value in 0..34.
			Calendar now = Calendar.getInstance();
			int temp = now.get(Calendar.MINUTE) +10;
			valueRange = assembleList(temp);
		}
		Collections.shuffle(valueRange);
		// A negative num leaves the list empty, so get(0) throws IndexOutOfBoundsException.
		return valueRange.get(0);
	}
	
	
	public List<Integer> assembleList(int num){
		List<Integer> reslist = new ArrayList<Integer>();
		for (int i = 0; i < num; i++) {
			reslist.add(i);
		}
		return reslist;
	}
}
