/*
 * Checks that ValidationUtils.validateEntity applies only the Bean Validation constraints of the
 * groups passed to it. It should collect their messages into a ValidationResult, and give a null
 * message set when nothing fails.
 */
package com.galnovex.sg.valiation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galnovex.sg.valiation.group.Save;
import com.galnovex.sg.valiation.group.Update;

import java.util.Collections;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.junit.Test;

public class ValidationUtilsTest {

	/**
	 * The constraints are split across groups: id belongs only to Update, code only to Save, and
	 * name to both. An empty instance therefore breaks exactly two constraints under either group.
	 */
	static class Supplier {
		@NotNull(groups = Update.class, message = "id is required")
		Long id;
		@NotBlank(groups = { Save.class, Update.class }, message = "name is required")
		String name;
		@NotBlank(groups = Save.class, message = "code is required")
		String code;
	}

	@Test
	public void reportsOnlyTheConstraintsOfTheGroupAsked() {
		Supplier empty = new Supplier();

		ValidationResult save = ValidationUtils.validateEntity(empty, Save.class);
		assertTrue(save.isHasErrors());
		assertEquals(2, save.getErrorMsg().size());
		// Save covers name and code, so the two messages are for those fields and none is for id.
		assertFalse(save.getErrorMsg().contains("id is required"));

		ValidationResult update = ValidationUtils.validateEntity(empty, Update.class);
		assertTrue(update.isHasErrors());
		assertEquals(2, update.getErrorMsg().size());
		assertFalse(update.getErrorMsg().contains("code is required"));

		// Once name is filled, the only Update constraint still broken is the one on the null id.
		empty.name = "supplier";
		assertEquals(Collections.singleton("id is required"),
				ValidationUtils.validateEntity(empty, Update.class).getErrorMsg());
	}

	@Test
	public void aValidEntityHasNoErrors() {
		Supplier valid = new Supplier();
		valid.id = 1L;
		valid.name = "supplier";
		valid.code = "S001";

		// Passing both groups checks all three constraints together.
		ValidationResult result = ValidationUtils.validateEntity(valid, Save.class, Update.class);

		assertFalse(result.isHasErrors());
		// With no violations the message set is null, not empty.
		assertNull(result.getErrorMsg());
	}
}
