package cn.ralneza.android.base.sw;

/**
 * Description:基础尺寸文件。
 */
public final class R {

    private R() {
        // No instances.
    }

    public static final class dimen {

        private dimen() {
            // No instances.
        }

        public static int base_sw_base_dpi = 2131166190;

        public static int base_sw_dp_0 = 2131166191;

        public static int base_sw_dp_1 = 2131166192;

        public static int base_sw_dp_10 = 2131166193;

        public static int base_sw_dp_100 = 2131166194;

        public static int base_sw_dp_101 = 2131166195;

        public static int base_sw_dp_102 = 2131166196;

        public static int base_sw_dp_103 = 2131166197;

        public static int base_sw_dp_104 = 2131166198;

        public static int base_sw_dp_105 = 2131166199;

        public static int base_sw_dp_106 = 2131166200;

        public static int base_sw_dp_107 = 2131166201;

        public static int base_sw_dp_108 = 2131166202;

        public static int base_sw_dp_109 = 2131166203;

        public static int base_sw_dp_11 = 2131166204;

        public static int base_sw_dp_110 = 2131166205;

        public static int base_sw_dp_111 = 2131166206;

        public static int base_sw_dp_112 = 2131166207;

        public static int base_sw_dp_113 = 2131166208;

        public static int base_sw_dp_114 = 2131166209;

        public static int base_sw_dp_115 = 2131166210;

        public static int base_sw_dp_116 = 2131166211;

        public static int base_sw_dp_117 = 2131166212;

        public static int base_sw_dp_118 = 2131166213;

        public static int base_sw_dp_119 = 2131166214;

        public static int base_sw_dp_12 = 2131166215;

        public static int base_sw_dp_120 = 2131166216;

        public static int base_sw_dp_121 = 2131166217;

        public static int base_sw_dp_122 = 2131166218;

        public static int base_sw_dp_123 = 2131166219;

        public static int base_sw_dp_124 = 2131166220;

        public static int base_sw_dp_125 = 2131166221;

        public static int base_sw_dp_126 = 2131166222;

        public static int base_sw_dp_127 = 2131166223;

        public static int base_sw_dp_128 = 2131166224;

        public static int base_sw_dp_129 = 2131166225;

        public static int base_sw_dp_13 = 2131166226;

        public static int base_sw_dp_130 = 2131166227;

        public static int base_sw_dp_131 = 2131166228;

        public static int base_sw_dp_132 = 2131166229;

        public static int base_sw_dp_133 = 2131166230;

        public static int base_sw_dp_134 = 2131166231;

        public static int base_sw_dp_135 = 2131166232;

        public static int base_sw_dp_136 = 2131166233;

        public static int base_sw_dp_137 = 2131166234;

        public static int base_sw_dp_138 = 2131166235;

        public static int base_sw_dp_139 = 2131166236;

        public static int base_sw_dp_14 = 2131166237;

        public static int base_sw_dp_140 = 2131166238;

        public static int base_sw_dp_141 = 2131166239;

        public static int base_sw_dp_142 = 2131166240;

        public static int base_sw_dp_143 = 2131166241;

        public static int base_sw_dp_144 = 2131166242;

        public static int base_sw_dp_145 = 2131166243;

        public static int base_sw_dp_146 = 2131166244;

        public static int base_sw_dp_147 = 2131166245;

        public static int base_sw_dp_148 = 2131166246;

        public static int base_sw_dp_149 = 2131166247;

        public static int base_sw_dp_15 = 2131166248;

        public static int base_sw_dp_150 = 2131166249;

        public static int base_sw_dp_151 = 2131166250;

        public static int base_sw_dp_152 = 2131166251;

        public static int base_sw_dp_153 = 2131166252;

        public static int base_sw_dp_154 = 2131166253;

        public static int base_sw_dp_155 = 2131166254;

        public static int base_sw_dp_156 = 2131166255;

        public static int base_sw_dp_157 = 2131166256;

        public static int base_sw_dp_158 = 2131166257;

        public static int base_sw_dp_159 = 2131166258;

        public static int base_sw_dp_16 = 2131166259;

        public static int base_sw_dp_160 = 2131166260;

        public static int base_sw_dp_161 = 2131166261;

        public static int base_sw_dp_162 = 2131166262;

        public static int base_sw_dp_163 = 2131166263;

        public static int base_sw_dp_164 = 2131166264;

        public static int base_sw_dp_165 = 2131166265;

        public static int base_sw_dp_166 = 2131166266;

        public static int base_sw_dp_167 = 2131166267;

        public static int base_sw_dp_168 = 2131166268;

        public static int base_sw_dp_169 = 2131166269;

        public static int base_sw_dp_17 = 2131166270;

        public static int base_sw_dp_170 = 2131166271;

        public static int base_sw_dp_171 = 2131166272;

        public static int base_sw_dp_172 = 2131166273;

        public static int base_sw_dp_173 = 2131166274;

        public static int base_sw_dp_174 = 2131166275;

        public static int base_sw_dp_175 = 2131166276;

        public static int base_sw_dp_176 = 2131166277;

        public static int base_sw_dp_177 = 2131166278;

        public static int base_sw_dp_178 = 2131166279;

        public static int base_sw_dp_179 = 2131166280;

        public static int base_sw_dp_18 = 2131166281;

        public static int base_sw_dp_180 = 2131166282;

        public static int base_sw_dp_181 = 2131166283;

        public static int base_sw_dp_182 = 2131166284;

        public static int base_sw_dp_183 = 2131166285;

        public static int base_sw_dp_184 = 2131166286;

        public static int base_sw_dp_185 = 2131166287;

        public static int base_sw_dp_186 = 2131166288;

        public static int base_sw_dp_187 = 2131166289;

        public static int base_sw_dp_188 = 2131166290;

        public static int base_sw_dp_189 = 2131166291;

        public static int base_sw_dp_19 = 2131166292;

        public static int base_sw_dp_190 = 2131166293;

        public static int base_sw_dp_191 = 2131166294;

        public static int base_sw_dp_192 = 2131166295;

        public static int base_sw_dp_193 = 2131166296;

        public static int base_sw_dp_194 = 2131166297;

        public static int base_sw_dp_195 = 2131166298;

        public static int base_sw_dp_196 = 2131166299;

        public static int base_sw_dp_197 = 2131166300;

        public static int base_sw_dp_198 = 2131166301;

        public static int base_sw_dp_199 = 2131166302;

        public static int base_sw_dp_2 = 2131166303;

        public static int base_sw_dp_20 = 2131166304;

        public static int base_sw_dp_200 = 2131166305;

        public static int base_sw_dp_201 = 2131166306;

        public static int base_sw_dp_202 = 2131166307;

        public static int base_sw_dp_203 = 2131166308;

        public static int base_sw_dp_204 = 2131166309;

        public static int base_sw_dp_205 = 2131166310;

        public static int base_sw_dp_206 = 2131166311;

        public static int base_sw_dp_207 = 2131166312;

        public static int base_sw_dp_208 = 2131166313;

        public static int base_sw_dp_209 = 2131166314;

        public static int base_sw_dp_21 = 2131166315;

        public static int base_sw_dp_210 = 2131166316;

        public static int base_sw_dp_211 = 2131166317;

        public static int base_sw_dp_212 = 2131166318;

        public static int base_sw_dp_213 = 2131166319;

        public static int base_sw_dp_214 = 2131166320;

        public static int base_sw_dp_215 = 2131166321;

        public static int base_sw_dp_216 = 2131166322;

        public static int base_sw_dp_217 = 2131166323;

        public static int base_sw_dp_218 = 2131166324;

        public static int base_sw_dp_219 = 2131166325;

        public static int base_sw_dp_22 = 2131166326;

        public static int base_sw_dp_220 = 2131166327;

        public static int base_sw_dp_221 = 2131166328;

        public static int base_sw_dp_222 = 2131166329;

        public static int base_sw_dp_223 = 2131166330;

        public static int base_sw_dp_224 = 2131166331;

        public static int base_sw_dp_225 = 2131166332;

        public static int base_sw_dp_226 = 2131166333;

        public static int base_sw_dp_227 = 2131166334;

        public static int base_sw_dp_228 = 2131166335;

        public static int base_sw_dp_229 = 2131166336;

        public static int base_sw_dp_23 = 2131166337;

        public static int base_sw_dp_230 = 2131166338;

        public static int base_sw_dp_231 = 2131166339;

        public static int base_sw_dp_232 = 2131166340;

        public static int base_sw_dp_233 = 2131166341;

        public static int base_sw_dp_234 = 2131166342;

        public static int base_sw_dp_235 = 2131166343;

        public static int base_sw_dp_236 = 2131166344;

        public static int base_sw_dp_237 = 2131166345;

        public static int base_sw_dp_238 = 2131166346;

        public static int base_sw_dp_239 = 2131166347;

        public static int base_sw_dp_24 = 2131166348;

        public static int base_sw_dp_240 = 2131166349;

        public static int base_sw_dp_241 = 2131166350;

        public static int base_sw_dp_242 = 2131166351;

        public static int base_sw_dp_243 = 2131166352;

        public static int base_sw_dp_244 = 2131166353;

        public static int base_sw_dp_245 = 2131166354;

        public static int base_sw_dp_246 = 2131166355;

        public static int base_sw_dp_247 = 2131166356;

        public static int base_sw_dp_248 = 2131166357;

        public static int base_sw_dp_249 = 2131166358;

        public static int base_sw_dp_25 = 2131166359;

        public static int base_sw_dp_250 = 2131166360;

        public static int base_sw_dp_251 = 2131166361;

        public static int base_sw_dp_252 = 2131166362;

        public static int base_sw_dp_253 = 2131166363;

        public static int base_sw_dp_254 = 2131166364;

        public static int base_sw_dp_255 = 2131166365;

        public static int base_sw_dp_256 = 2131166366;

        public static int base_sw_dp_257 = 2131166367;

        public static int base_sw_dp_258 = 2131166368;

        public static int base_sw_dp_259 = 2131166369;

        public static int base_sw_dp_26 = 2131166370;

        public static int base_sw_dp_260 = 2131166371;

        public static int base_sw_dp_261 = 2131166372;

        public static int base_sw_dp_262 = 2131166373;

        public static int base_sw_dp_263 = 2131166374;

        public static int base_sw_dp_264 = 2131166375;

        public static int base_sw_dp_265 = 2131166376;

        public static int base_sw_dp_266 = 2131166377;

        public static int base_sw_dp_267 = 2131166378;

        public static int base_sw_dp_268 = 2131166379;

        public static int base_sw_dp_269 = 2131166380;

        public static int base_sw_dp_27 = 2131166381;

        public static int base_sw_dp_270 = 2131166382;

        public static int base_sw_dp_271 = 2131166383;

        public static int base_sw_dp_272 = 2131166384;

        public static int base_sw_dp_273 = 2131166385;

        public static int base_sw_dp_274 = 2131166386;

        public static int base_sw_dp_275 = 2131166387;

        public static int base_sw_dp_276 = 2131166388;

        public static int base_sw_dp_277 = 2131166389;

        public static int base_sw_dp_278 = 2131166390;

        public static int base_sw_dp_279 = 2131166391;

        public static int base_sw_dp_28 = 2131166392;

        public static int base_sw_dp_280 = 2131166393;

        public static int base_sw_dp_281 = 2131166394;

        public static int base_sw_dp_282 = 2131166395;

        public static int base_sw_dp_283 = 2131166396;

        public static int base_sw_dp_284 = 2131166397;

        public static int base_sw_dp_285 = 2131166398;

        public static int base_sw_dp_286 = 2131166399;

        public static int base_sw_dp_287 = 2131166400;

        public static int base_sw_dp_288 = 2131166401;

        public static int base_sw_dp_289 = 2131166402;

        public static int base_sw_dp_29 = 2131166403;

        public static int base_sw_dp_290 = 2131166404;

        public static int base_sw_dp_291 = 2131166405;

        public static int base_sw_dp_292 = 2131166406;

        public static int base_sw_dp_293 = 2131166407;

        public static int base_sw_dp_294 = 2131166408;

        public static int base_sw_dp_295 = 2131166409;

        public static int base_sw_dp_296 = 2131166410;

        public static int base_sw_dp_297 = 2131166411;

        public static int base_sw_dp_298 = 2131166412;

        public static int base_sw_dp_299 = 2131166413;

        public static int base_sw_dp_3 = 2131166414;

        public static int base_sw_dp_30 = 2131166415;

        public static int base_sw_dp_300 = 2131166416;

        public static int base_sw_dp_301 = 2131166417;

        public static int base_sw_dp_302 = 2131166418;

        public static int base_sw_dp_303 = 2131166419;

        public static int base_sw_dp_304 = 2131166420;

        public static int base_sw_dp_305 = 2131166421;

        public static int base_sw_dp_306 = 2131166422;

        public static int base_sw_dp_307 = 2131166423;

        public static int base_sw_dp_308 = 2131166424;

        public static int base_sw_dp_309 = 2131166425;

        public static int base_sw_dp_31 = 2131166426;

        public static int base_sw_dp_310 = 2131166427;

        public static int base_sw_dp_311 = 2131166428;

        public static int base_sw_dp_312 = 2131166429;

        public static int base_sw_dp_313 = 2131166430;

        public static int base_sw_dp_314 = 2131166431;

        public static int base_sw_dp_315 = 2131166432;

        public static int base_sw_dp_316 = 2131166433;

        public static int base_sw_dp_317 = 2131166434;

        public static int base_sw_dp_318 = 2131166435;

        public static int base_sw_dp_319 = 2131166436;

        public static int base_sw_dp_32 = 2131166437;

        public static int base_sw_dp_320 = 2131166438;

        public static int base_sw_dp_321 = 2131166439;

        public static int base_sw_dp_322 = 2131166440;

        public static int base_sw_dp_323 = 2131166441;

        public static int base_sw_dp_324 = 2131166442;

        public static int base_sw_dp_325 = 2131166443;

        public static int base_sw_dp_326 = 2131166444;

        public static int base_sw_dp_327 = 2131166445;

        public static int base_sw_dp_328 = 2131166446;

        public static int base_sw_dp_329 = 2131166447;

        public static int base_sw_dp_33 = 2131166448;

        public static int base_sw_dp_330 = 2131166449;

        public static int base_sw_dp_331 = 2131166450;

        public static int base_sw_dp_332 = 2131166451;

        public static int base_sw_dp_333 = 2131166452;

        public static int base_sw_dp_334 = 2131166453;

        public static int base_sw_dp_335 = 2131166454;

        public static int base_sw_dp_336 = 2131166455;

        public static int base_sw_dp_337 = 2131166456;

        public static int base_sw_dp_338 = 2131166457;

        public static int base_sw_dp_339 = 2131166458;

        public static int base_sw_dp_34 = 2131166459;

        public static int base_sw_dp_340 = 2131166460;

        public static int base_sw_dp_341 = 2131166461;

        public static int base_sw_dp_342 = 2131166462;

        public static int base_sw_dp_343 = 2131166463;

        public static int base_sw_dp_344 = 2131166464;

        public static int base_sw_dp_345 = 2131166465;

        public static int base_sw_dp_346 = 2131166466;

        public static int base_sw_dp_347 = 2131166467;

        public static int base_sw_dp_348 = 2131166468;

        public static int base_sw_dp_349 = 2131166469;

        public static int base_sw_dp_35 = 2131166470;

        public static int base_sw_dp_350 = 2131166471;

        public static int base_sw_dp_351 = 2131166472;

        public static int base_sw_dp_352 = 2131166473;

        public static int base_sw_dp_353 = 2131166474;

        public static int base_sw_dp_354 = 2131166475;

        public static int base_sw_dp_355 = 2131166476;

        public static int base_sw_dp_356 = 2131166477;

        public static int base_sw_dp_357 = 2131166478;

        public static int base_sw_dp_358 = 2131166479;

        public static int base_sw_dp_359 = 2131166480;

        public static int base_sw_dp_36 = 2131166481;

        public static int base_sw_dp_360 = 2131166482;

        public static int base_sw_dp_361 = 2131166483;

        public static int base_sw_dp_362 = 2131166484;

        public static int base_sw_dp_363 = 2131166485;

        public static int base_sw_dp_364 = 2131166486;

        public static int base_sw_dp_365 = 2131166487;

        public static int base_sw_dp_366 = 2131166488;

        public static int base_sw_dp_367 = 2131166489;

        public static int base_sw_dp_368 = 2131166490;

        public static int base_sw_dp_369 = 2131166491;

        public static int base_sw_dp_37 = 2131166492;

        public static int base_sw_dp_370 = 2131166493;

        public static int base_sw_dp_371 = 2131166494;

        public static int base_sw_dp_372 = 2131166495;

        public static int base_sw_dp_373 = 2131166496;

        public static int base_sw_dp_374 = 2131166497;

        public static int base_sw_dp_375 = 2131166498;

        public static int base_sw_dp_376 = 2131166499;

        public static int base_sw_dp_377 = 2131166500;

        public static int base_sw_dp_378 = 2131166501;

        public static int base_sw_dp_379 = 2131166502;

        public static int base_sw_dp_38 = 2131166503;

        public static int base_sw_dp_380 = 2131166504;

        public static int base_sw_dp_381 = 2131166505;

        public static int base_sw_dp_382 = 2131166506;

        public static int base_sw_dp_383 = 2131166507;

        public static int base_sw_dp_384 = 2131166508;

        public static int base_sw_dp_385 = 2131166509;

        public static int base_sw_dp_386 = 2131166510;

        public static int base_sw_dp_387 = 2131166511;

        public static int base_sw_dp_388 = 2131166512;

        public static int base_sw_dp_389 = 2131166513;

        public static int base_sw_dp_39 = 2131166514;

        public static int base_sw_dp_390 = 2131166515;

        public static int base_sw_dp_391 = 2131166516;

        public static int base_sw_dp_392 = 2131166517;

        public static int base_sw_dp_393 = 2131166518;

        public static int base_sw_dp_394 = 2131166519;

        public static int base_sw_dp_395 = 2131166520;

        public static int base_sw_dp_396 = 2131166521;

        public static int base_sw_dp_397 = 2131166522;

        public static int base_sw_dp_398 = 2131166523;

        public static int base_sw_dp_399 = 2131166524;

        public static int base_sw_dp_4 = 2131166525;

        public static int base_sw_dp_40 = 2131166526;

        public static int base_sw_dp_400 = 2131166527;

        public static int base_sw_dp_401 = 2131166528;

        public static int base_sw_dp_402 = 2131166529;

        public static int base_sw_dp_403 = 2131166530;

        public static int base_sw_dp_404 = 2131166531;

        public static int base_sw_dp_405 = 2131166532;

        public static int base_sw_dp_406 = 2131166533;

        public static int base_sw_dp_407 = 2131166534;

        public static int base_sw_dp_408 = 2131166535;

        public static int base_sw_dp_409 = 2131166536;

        public static int base_sw_dp_41 = 2131166537;

        public static int base_sw_dp_410 = 2131166538;

        public static int base_sw_dp_411 = 2131166539;

        public static int base_sw_dp_412 = 2131166540;

        public static int base_sw_dp_413 = 2131166541;

        public static int base_sw_dp_414 = 2131166542;

        public static int base_sw_dp_415 = 2131166543;

        public static int base_sw_dp_416 = 2131166544;

        public static int base_sw_dp_417 = 2131166545;

        public static int base_sw_dp_418 = 2131166546;

        public static int base_sw_dp_419 = 2131166547;

        public static int base_sw_dp_42 = 2131166548;

        public static int base_sw_dp_420 = 2131166549;

        public static int base_sw_dp_421 = 2131166550;

        public static int base_sw_dp_422 = 2131166551;

        public static int base_sw_dp_423 = 2131166552;

        public static int base_sw_dp_424 = 2131166553;

        public static int base_sw_dp_425 = 2131166554;

        public static int base_sw_dp_426 = 2131166555;

        public static int base_sw_dp_427 = 2131166556;

        public static int base_sw_dp_428 = 2131166557;

        public static int base_sw_dp_429 = 2131166558;

        public static int base_sw_dp_43 = 2131166559;

        public static int base_sw_dp_430 = 2131166560;

        public static int base_sw_dp_431 = 2131166561;

        public static int base_sw_dp_432 = 2131166562;

        public static int base_sw_dp_433 = 2131166563;

        public static int base_sw_dp_434 = 2131166564;

        public static int base_sw_dp_435 = 2131166565;

        public static int base_sw_dp_436 = 2131166566;

        public static int base_sw_dp_437 = 2131166567;

        public static int base_sw_dp_438 = 2131166568;

        public static int base_sw_dp_439 = 2131166569;

        public static int base_sw_dp_44 = 2131166570;

        public static int base_sw_dp_440 = 2131166571;

        public static int base_sw_dp_441 = 2131166572;

        public static int base_sw_dp_442 = 2131166573;

        public static int base_sw_dp_443 = 2131166574;

        public static int base_sw_dp_444 = 2131166575;

        public static int base_sw_dp_445 = 2131166576;

        public static int base_sw_dp_446 = 2131166577;

        public static int base_sw_dp_447 = 2131166578;

        public static int base_sw_dp_448 = 2131166579;

        public static int base_sw_dp_449 = 2131166580;

        public static int base_sw_dp_45 = 2131166581;

        public static int base_sw_dp_450 = 2131166582;

        public static int base_sw_dp_451 = 2131166583;

        public static int base_sw_dp_452 = 2131166584;

        public static int base_sw_dp_453 = 2131166585;

        public static int base_sw_dp_454 = 2131166586;

        public static int base_sw_dp_455 = 2131166587;

        public static int base_sw_dp_456 = 2131166588;

        public static int base_sw_dp_457 = 2131166589;

        public static int base_sw_dp_458 = 2131166590;

        public static int base_sw_dp_459 = 2131166591;

        public static int base_sw_dp_46 = 2131166592;

        public static int base_sw_dp_460 = 2131166593;

        public static int base_sw_dp_461 = 2131166594;

        public static int base_sw_dp_462 = 2131166595;

        public static int base_sw_dp_463 = 2131166596;

        public static int base_sw_dp_464 = 2131166597;

        public static int base_sw_dp_465 = 2131166598;

        public static int base_sw_dp_466 = 2131166599;

        public static int base_sw_dp_467 = 2131166600;

        public static int base_sw_dp_468 = 2131166601;

        public static int base_sw_dp_469 = 2131166602;

        public static int base_sw_dp_47 = 2131166603;

        public static int base_sw_dp_470 = 2131166604;

        public static int base_sw_dp_471 = 2131166605;

        public static int base_sw_dp_472 = 2131166606;

        public static int base_sw_dp_473 = 2131166607;

        public static int base_sw_dp_474 = 2131166608;

        public static int base_sw_dp_475 = 2131166609;

        public static int base_sw_dp_476 = 2131166610;

        public static int base_sw_dp_477 = 2131166611;

        public static int base_sw_dp_478 = 2131166612;

        public static int base_sw_dp_479 = 2131166613;

        public static int base_sw_dp_48 = 2131166614;

        public static int base_sw_dp_480 = 2131166615;

        public static int base_sw_dp_481 = 2131166616;

        public static int base_sw_dp_482 = 2131166617;

        public static int base_sw_dp_483 = 2131166618;

        public static int base_sw_dp_484 = 2131166619;

        public static int base_sw_dp_485 = 2131166620;

        public static int base_sw_dp_486 = 2131166621;

        public static int base_sw_dp_487 = 2131166622;

        public static int base_sw_dp_488 = 2131166623;

        public static int base_sw_dp_489 = 2131166624;

        public static int base_sw_dp_49 = 2131166625;

        public static int base_sw_dp_490 = 2131166626;

        public static int base_sw_dp_491 = 2131166627;

        public static int base_sw_dp_492 = 2131166628;

        public static int base_sw_dp_493 = 2131166629;

        public static int base_sw_dp_494 = 2131166630;

        public static int base_sw_dp_495 = 2131166631;

        public static int base_sw_dp_496 = 2131166632;

        public static int base_sw_dp_497 = 2131166633;

        public static int base_sw_dp_498 = 2131166634;

        public static int base_sw_dp_499 = 2131166635;

        public static int base_sw_dp_5 = 2131166636;

        public static int base_sw_dp_50 = 2131166637;

        public static int base_sw_dp_500 = 2131166638;

        public static int base_sw_dp_501 = 2131166639;

        public static int base_sw_dp_502 = 2131166640;

        public static int base_sw_dp_503 = 2131166641;

        public static int base_sw_dp_504 = 2131166642;

        public static int base_sw_dp_505 = 2131166643;

        public static int base_sw_dp_506 = 2131166644;

        public static int base_sw_dp_507 = 2131166645;

        public static int base_sw_dp_508 = 2131166646;

        public static int base_sw_dp_509 = 2131166647;

        public static int base_sw_dp_51 = 2131166648;

        public static int base_sw_dp_510 = 2131166649;

        public static int base_sw_dp_511 = 2131166650;

        public static int base_sw_dp_512 = 2131166651;

        public static int base_sw_dp_513 = 2131166652;

        public static int base_sw_dp_514 = 2131166653;

        public static int base_sw_dp_515 = 2131166654;

        public static int base_sw_dp_516 = 2131166655;

        public static int base_sw_dp_517 = 2131166656;

        public static int base_sw_dp_518 = 2131166657;

        public static int base_sw_dp_519 = 2131166658;

        public static int base_sw_dp_52 = 2131166659;

        public static int base_sw_dp_520 = 2131166660;

        public static int base_sw_dp_521 = 2131166661;

        public static int base_sw_dp_522 = 2131166662;

        public static int base_sw_dp_523 = 2131166663;

        public static int base_sw_dp_524 = 2131166664;

        public static int base_sw_dp_525 = 2131166665;

        public static int base_sw_dp_526 = 2131166666;

        public static int base_sw_dp_527 = 2131166667;

        public static int base_sw_dp_528 = 2131166668;

        public static int base_sw_dp_529 = 2131166669;

        public static int base_sw_dp_53 = 2131166670;

        public static int base_sw_dp_530 = 2131166671;

        public static int base_sw_dp_531 = 2131166672;

        public static int base_sw_dp_532 = 2131166673;

        public static int base_sw_dp_533 = 2131166674;

        public static int base_sw_dp_534 = 2131166675;

        public static int base_sw_dp_535 = 2131166676;

        public static int base_sw_dp_536 = 2131166677;

        public static int base_sw_dp_537 = 2131166678;

        public static int base_sw_dp_538 = 2131166679;

        public static int base_sw_dp_539 = 2131166680;

        public static int base_sw_dp_54 = 2131166681;

        public static int base_sw_dp_540 = 2131166682;

        public static int base_sw_dp_541 = 2131166683;

        public static int base_sw_dp_542 = 2131166684;

        public static int base_sw_dp_543 = 2131166685;

        public static int base_sw_dp_544 = 2131166686;

        public static int base_sw_dp_545 = 2131166687;

        public static int base_sw_dp_546 = 2131166688;

        public static int base_sw_dp_547 = 2131166689;

        public static int base_sw_dp_548 = 2131166690;

        public static int base_sw_dp_549 = 2131166691;

        public static int base_sw_dp_55 = 2131166692;

        public static int base_sw_dp_550 = 2131166693;

        public static int base_sw_dp_551 = 2131166694;

        public static int base_sw_dp_552 = 2131166695;

        public static int base_sw_dp_553 = 2131166696;

        public static int base_sw_dp_554 = 2131166697;

        public static int base_sw_dp_555 = 2131166698;

        public static int base_sw_dp_556 = 2131166699;

        public static int base_sw_dp_557 = 2131166700;

        public static int base_sw_dp_558 = 2131166701;

        public static int base_sw_dp_559 = 2131166702;

        public static int base_sw_dp_56 = 2131166703;

        public static int base_sw_dp_560 = 2131166704;

        public static int base_sw_dp_561 = 2131166705;

        public static int base_sw_dp_562 = 2131166706;

        public static int base_sw_dp_563 = 2131166707;

        public static int base_sw_dp_564 = 2131166708;

        public static int base_sw_dp_565 = 2131166709;

        public static int base_sw_dp_566 = 2131166710;

        public static int base_sw_dp_567 = 2131166711;

        public static int base_sw_dp_568 = 2131166712;

        public static int base_sw_dp_569 = 2131166713;

        public static int base_sw_dp_57 = 2131166714;

        public static int base_sw_dp_570 = 2131166715;

        public static int base_sw_dp_571 = 2131166716;

        public static int base_sw_dp_572 = 2131166717;

        public static int base_sw_dp_573 = 2131166718;

        public static int base_sw_dp_574 = 2131166719;

        public static int base_sw_dp_575 = 2131166720;

        public static int base_sw_dp_576 = 2131166721;

        public static int base_sw_dp_577 = 2131166722;

        public static int base_sw_dp_578 = 2131166723;

        public static int base_sw_dp_579 = 2131166724;

        public static int base_sw_dp_58 = 2131166725;

        public static int base_sw_dp_580 = 2131166726;

        public static int base_sw_dp_581 = 2131166727;

        public static int base_sw_dp_582 = 2131166728;

        public static int base_sw_dp_583 = 2131166729;

        public static int base_sw_dp_584 = 2131166730;

        public static int base_sw_dp_585 = 2131166731;

        public static int base_sw_dp_586 = 2131166732;

        public static int base_sw_dp_587 = 2131166733;

        public static int base_sw_dp_588 = 2131166734;

        public static int base_sw_dp_589 = 2131166735;

        public static int base_sw_dp_59 = 2131166736;

        public static int base_sw_dp_590 = 2131166737;

        public static int base_sw_dp_591 = 2131166738;

        public static int base_sw_dp_592 = 2131166739;

        public static int base_sw_dp_593 = 2131166740;

        public static int base_sw_dp_594 = 2131166741;

        public static int base_sw_dp_595 = 2131166742;

        public static int base_sw_dp_596 = 2131166743;

        public static int base_sw_dp_597 = 2131166744;

        public static int base_sw_dp_598 = 2131166745;

        public static int base_sw_dp_599 = 2131166746;

        public static int base_sw_dp_6 = 2131166747;

        public static int base_sw_dp_60 = 2131166748;

        public static int base_sw_dp_600 = 2131166749;

        public static int base_sw_dp_601 = 2131166750;

        public static int base_sw_dp_602 = 2131166751;

        public static int base_sw_dp_603 = 2131166752;

        public static int base_sw_dp_604 = 2131166753;

        public static int base_sw_dp_605 = 2131166754;

        public static int base_sw_dp_606 = 2131166755;

        public static int base_sw_dp_607 = 2131166756;

        public static int base_sw_dp_608 = 2131166757;

        public static int base_sw_dp_609 = 2131166758;

        public static int base_sw_dp_61 = 2131166759;

        public static int base_sw_dp_610 = 2131166760;

        public static int base_sw_dp_611 = 2131166761;

        public static int base_sw_dp_612 = 2131166762;

        public static int base_sw_dp_613 = 2131166763;

        public static int base_sw_dp_614 = 2131166764;

        public static int base_sw_dp_615 = 2131166765;

        public static int base_sw_dp_616 = 2131166766;

        public static int base_sw_dp_617 = 2131166767;

        public static int base_sw_dp_618 = 2131166768;

        public static int base_sw_dp_619 = 2131166769;

        public static int base_sw_dp_62 = 2131166770;

        public static int base_sw_dp_620 = 2131166771;

        public static int base_sw_dp_621 = 2131166772;

        public static int base_sw_dp_622 = 2131166773;

        public static int base_sw_dp_623 = 2131166774;

        public static int base_sw_dp_624 = 2131166775;

        public static int base_sw_dp_625 = 2131166776;

        public static int base_sw_dp_626 = 2131166777;

        public static int base_sw_dp_627 = 2131166778;

        public static int base_sw_dp_628 = 2131166779;

        public static int base_sw_dp_629 = 2131166780;

        public static int base_sw_dp_63 = 2131166781;

        public static int base_sw_dp_630 = 2131166782;

        public static int base_sw_dp_631 = 2131166783;

        public static int base_sw_dp_632 = 2131166784;

        public static int base_sw_dp_633 = 2131166785;

        public static int base_sw_dp_634 = 2131166786;

        public static int base_sw_dp_635 = 2131166787;

        public static int base_sw_dp_636 = 2131166788;

        public static int base_sw_dp_637 = 2131166789;

        public static int base_sw_dp_638 = 2131166790;

        public static int base_sw_dp_639 = 2131166791;

        public static int base_sw_dp_64 = 2131166792;

        public static int base_sw_dp_640 = 2131166793;

        public static int base_sw_dp_641 = 2131166794;

        public static int base_sw_dp_642 = 2131166795;

        public static int base_sw_dp_643 = 2131166796;

        public static int base_sw_dp_644 = 2131166797;

        public static int base_sw_dp_645 = 2131166798;

        public static int base_sw_dp_646 = 2131166799;

        public static int base_sw_dp_647 = 2131166800;

        public static int base_sw_dp_648 = 2131166801;

        public static int base_sw_dp_649 = 2131166802;

        public static int base_sw_dp_65 = 2131166803;

        public static int base_sw_dp_650 = 2131166804;

        public static int base_sw_dp_651 = 2131166805;

        public static int base_sw_dp_652 = 2131166806;

        public static int base_sw_dp_653 = 2131166807;

        public static int base_sw_dp_654 = 2131166808;

        public static int base_sw_dp_655 = 2131166809;

        public static int base_sw_dp_656 = 2131166810;

        public static int base_sw_dp_657 = 2131166811;

        public static int base_sw_dp_658 = 2131166812;

        public static int base_sw_dp_659 = 2131166813;

        public static int base_sw_dp_66 = 2131166814;

        public static int base_sw_dp_660 = 2131166815;

        public static int base_sw_dp_661 = 2131166816;

        public static int base_sw_dp_662 = 2131166817;

        public static int base_sw_dp_663 = 2131166818;

        public static int base_sw_dp_664 = 2131166819;

        public static int base_sw_dp_665 = 2131166820;

        public static int base_sw_dp_666 = 2131166821;

        public static int base_sw_dp_667 = 2131166822;

        public static int base_sw_dp_668 = 2131166823;

        public static int base_sw_dp_669 = 2131166824;

        public static int base_sw_dp_67 = 2131166825;

        public static int base_sw_dp_670 = 2131166826;

        public static int base_sw_dp_671 = 2131166827;

        public static int base_sw_dp_672 = 2131166828;

        public static int base_sw_dp_673 = 2131166829;

        public static int base_sw_dp_674 = 2131166830;

        public static int base_sw_dp_675 = 2131166831;

        public static int base_sw_dp_676 = 2131166832;

        public static int base_sw_dp_677 = 2131166833;

        public static int base_sw_dp_678 = 2131166834;

        public static int base_sw_dp_679 = 2131166835;

        public static int base_sw_dp_68 = 2131166836;

        public static int base_sw_dp_680 = 2131166837;

        public static int base_sw_dp_681 = 2131166838;

        public static int base_sw_dp_682 = 2131166839;

        public static int base_sw_dp_683 = 2131166840;

        public static int base_sw_dp_684 = 2131166841;

        public static int base_sw_dp_685 = 2131166842;

        public static int base_sw_dp_686 = 2131166843;

        public static int base_sw_dp_687 = 2131166844;

        public static int base_sw_dp_688 = 2131166845;

        public static int base_sw_dp_689 = 2131166846;

        public static int base_sw_dp_69 = 2131166847;

        public static int base_sw_dp_690 = 2131166848;

        public static int base_sw_dp_691 = 2131166849;

        public static int base_sw_dp_692 = 2131166850;

        public static int base_sw_dp_693 = 2131166851;

        public static int base_sw_dp_694 = 2131166852;

        public static int base_sw_dp_695 = 2131166853;

        public static int base_sw_dp_696 = 2131166854;

        public static int base_sw_dp_697 = 2131166855;

        public static int base_sw_dp_698 = 2131166856;

        public static int base_sw_dp_699 = 2131166857;

        public static int base_sw_dp_7 = 2131166858;

        public static int base_sw_dp_70 = 2131166859;

        public static int base_sw_dp_700 = 2131166860;

        public static int base_sw_dp_701 = 2131166861;

        public static int base_sw_dp_702 = 2131166862;

        public static int base_sw_dp_703 = 2131166863;

        public static int base_sw_dp_704 = 2131166864;

        public static int base_sw_dp_705 = 2131166865;

        public static int base_sw_dp_706 = 2131166866;

        public static int base_sw_dp_707 = 2131166867;

        public static int base_sw_dp_708 = 2131166868;

        public static int base_sw_dp_709 = 2131166869;

        public static int base_sw_dp_71 = 2131166870;

        public static int base_sw_dp_710 = 2131166871;

        public static int base_sw_dp_711 = 2131166872;

        public static int base_sw_dp_712 = 2131166873;

        public static int base_sw_dp_713 = 2131166874;

        public static int base_sw_dp_714 = 2131166875;

        public static int base_sw_dp_715 = 2131166876;

        public static int base_sw_dp_716 = 2131166877;

        public static int base_sw_dp_717 = 2131166878;

        public static int base_sw_dp_718 = 2131166879;

        public static int base_sw_dp_719 = 2131166880;

        public static int base_sw_dp_72 = 2131166881;

        public static int base_sw_dp_720 = 2131166882;

        public static int base_sw_dp_73 = 2131166883;

        public static int base_sw_dp_74 = 2131166884;

        public static int base_sw_dp_75 = 2131166885;

        public static int base_sw_dp_76 = 2131166886;

        public static int base_sw_dp_77 = 2131166887;

        public static int base_sw_dp_78 = 2131166888;

        public static int base_sw_dp_79 = 2131166889;

        public static int base_sw_dp_8 = 2131166890;

        public static int base_sw_dp_80 = 2131166891;

        public static int base_sw_dp_81 = 2131166892;

        public static int base_sw_dp_82 = 2131166893;

        public static int base_sw_dp_83 = 2131166894;

        public static int base_sw_dp_84 = 2131166895;

        public static int base_sw_dp_85 = 2131166896;

        public static int base_sw_dp_86 = 2131166897;

        public static int base_sw_dp_87 = 2131166898;

        public static int base_sw_dp_88 = 2131166899;

        public static int base_sw_dp_89 = 2131166900;

        public static int base_sw_dp_9 = 2131166901;

        public static int base_sw_dp_90 = 2131166902;

        public static int base_sw_dp_91 = 2131166903;

        public static int base_sw_dp_92 = 2131166904;

        public static int base_sw_dp_93 = 2131166905;

        public static int base_sw_dp_94 = 2131166906;

        public static int base_sw_dp_95 = 2131166907;

        public static int base_sw_dp_96 = 2131166908;

        public static int base_sw_dp_97 = 2131166909;

        public static int base_sw_dp_98 = 2131166910;

        public static int base_sw_dp_99 = 2131166911;

        public static int base_sw_dp_m_1 = 2131166912;

        public static int base_sw_dp_m_10 = 2131166913;

        public static int base_sw_dp_m_12 = 2131166914;

        public static int base_sw_dp_m_2 = 2131166915;

        public static int base_sw_dp_m_20 = 2131166916;

        public static int base_sw_dp_m_3 = 2131166917;

        public static int base_sw_dp_m_30 = 2131166918;

        public static int base_sw_dp_m_48 = 2131166919;

        public static int base_sw_dp_m_5 = 2131166920;

        public static int base_sw_dp_m_60 = 2131166921;

        public static int base_sw_dp_m_8 = 2131166922;

        public static int base_sw_read_sp_22 = 2131166923;

        public static int base_sw_sp_10 = 2131166924;

        public static int base_sw_sp_11 = 2131166925;

        public static int base_sw_sp_12 = 2131166926;

        public static int base_sw_sp_13 = 2131166927;

        public static int base_sw_sp_14 = 2131166928;

        public static int base_sw_sp_15 = 2131166929;

        public static int base_sw_sp_16 = 2131166930;

        public static int base_sw_sp_17 = 2131166931;

        public static int base_sw_sp_18 = 2131166932;

        public static int base_sw_sp_19 = 2131166933;

        public static int base_sw_sp_20 = 2131166934;

        public static int base_sw_sp_21 = 2131166935;

        public static int base_sw_sp_22 = 2131166936;

        public static int base_sw_sp_23 = 2131166937;

        public static int base_sw_sp_24 = 2131166938;

        public static int base_sw_sp_25 = 2131166939;

        public static int base_sw_sp_26 = 2131166940;

        public static int base_sw_sp_28 = 2131166941;

        public static int base_sw_sp_30 = 2131166942;

        public static int base_sw_sp_32 = 2131166943;

        public static int base_sw_sp_34 = 2131166944;

        public static int base_sw_sp_36 = 2131166945;

        public static int base_sw_sp_38 = 2131166946;

        public static int base_sw_sp_40 = 2131166947;

        public static int base_sw_sp_42 = 2131166948;

        public static int base_sw_sp_48 = 2131166949;

        public static int base_sw_sp_6 = 2131166951;

        public static int base_sw_sp_7 = 2131166952;

        public static int base_sw_sp_8 = 2131166953;

        public static int base_sw_sp_9 = 2131166954;

    }
}
