/*
 * Maps a duration to a step of one thousandth of the next multiple of 10000, with a floor of 1000
 * and a cap of 10000. For example, 25000 returns 3000.
 */
package com.ralviza.watermarkmaster.util;

public class VideoDurationUtil {
    /**
     * @param normalDuration 图片时间
     */
    public static int speed(int normalDuration) {
        // Zero and negative inputs also return 1000. Each bound is inclusive, so exactly 20000
        // gives 2000, and anything above 90000 gives 10000.
        if (normalDuration <= 10000) {
            return 1000;
        }
        if (normalDuration <= 20000) {
            return 2000;
        }
        if (normalDuration <= 30000) {
            return 3000;
        }
        if (normalDuration <= 40000) {
            return 4000;
        }
        if (normalDuration <= 50000) {
            return 5000;
        }
        if (normalDuration <= 60000) {
            return 6000;
        }
        if (normalDuration <= 70000) {
            return 7000;
        }
        if(normalDuration<=80000){
            return 8000;
        }
        if(normalDuration<=90000){
            return 9000;
        }
        return 10000;
    }
}
