/*
 * Runs Bean Validation on an object, optionally limited to groups such as Save or Update, and
 * packs the outcome into a ValidationResult holding an error flag and the set of violation
 * messages.
 */
package com.galnovex.sg.valiation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 校验工具类
 */
public class ValidationUtils {
	private static final Logger logger = LoggerFactory.getLogger(ValidationUtils.class);

	/**
	 * Built once when the class loads and shared by all calls.
	 */
	private static Validator validator;
	static {
		validator = Validation.buildDefaultValidatorFactory().getValidator();
	}

	/**
	 * 
	 * @param <T>
	 *            校验类型
	 * @param obj
	 *            校验实体类
	 * @param group
	 *            校验实体类的校验属性分组
	 * @return 校验结果
	 */
	public static <T> ValidationResult validateEntity(T obj, Class... group) {
		ValidationResult result = new ValidationResult();
		Set<String> errors = new HashSet<String>();
		try {
			Set<ConstraintViolation<T>> validResult = validator.validate(obj, group);
			// With no violations the result is returned as constructed, with no flag or messages
			// set here.
			if (null != validResult && validResult.size() > 0) {
				Map<String, String> entityErrMap = new HashMap<String, String>();
				Iterator<ConstraintViolation<T>> iterator = validResult.iterator();
				while (iterator.hasNext()) {
					ConstraintViolation<T> constraintViolation = iterator.next();
					// Each message's characters are turned into ISO8859-1 bytes and re-read as
					// UTF-8, and the HashSet drops duplicate messages.
					byte[] errByte = constraintViolation.getMessage().getBytes("ISO8859-1");
					errors.add(new String(errByte, "UTF-8"));
					result.setHasErrors(true);
					result.setErrorMsg(errors);
				}
			}
		} catch (Exception e) {
			logger.error("校验工具类" + e.toString());
			// 未能完成校验，不能当作校验通过
			result.setHasErrors(true);
		}
		return result;
	}
}
