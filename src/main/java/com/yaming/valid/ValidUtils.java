package com.yaming.valid;

import android.widget.EditText;

/**
 * Checks of what the user types.
 */
public final class ValidUtils {

	private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	private static final String ID_CARD_CHECKS = "10X98765432";

	private ValidUtils() {
	}

	/**
	 * An 11-digit mobile number starting with 1.
	 */
	public static boolean isPhone(String phone) {
		return phone != null && phone.matches("1\\d{10}");
	}

	/**
	 * An 18-character resident id: 17 digits and the check character they give (X in either
	 * case).
	 */
	public static boolean isIdCard(EditText field) {
		String id = field.getText().toString().trim().toUpperCase();
		if (!id.matches("\\d{17}[\\dX]")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
		}
		return id.charAt(17) == ID_CARD_CHECKS.charAt(sum % 11);
	}
}
