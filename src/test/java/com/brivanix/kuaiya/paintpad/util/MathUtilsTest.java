/*
 * Checks floorPowerOfTwo, which keeps 64 and takes 100 down to 64, and fitScale, where 100 by 50
 * in 200 by 200 gives the smaller ratio 2 to fit inside and the larger 4 to cover.
 */
package com.brivanix.kuaiya.paintpad.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MathUtilsTest {

    @Test
    public void floorPowerOfTwoIsThePowerAtOrBelow() {
        assertEquals(64, MathUtils.floorPowerOfTwo(100));
        assertEquals(64, MathUtils.floorPowerOfTwo(64));
    }

    @Test
    public void fitScaleFitsInsideWithTheSmallerRatioAndCoversWithTheLarger() {
        assertEquals(2f, MathUtils.fitScale(100, 50, 200, 200, true), 0f);
        assertEquals(4f, MathUtils.fitScale(100, 50, 200, 200, false), 0f);
    }
}
